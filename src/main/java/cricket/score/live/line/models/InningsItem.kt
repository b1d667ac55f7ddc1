/*
 * Gson-mapped innings scorecard grouping batters, bowlers, headers, totals, extras and
 * non-batters, plus a fall-of-wickets string.
 */
package cricket.score.live.line.models

import com.google.gson.annotations.SerializedName

/**
 * The lists have no defaults and are nullable, so a missing JSON key reaches callers as null.
 */
data class InningsItem(

    @SerializedName("didNotBat")
    val didNotBat: List<String>?,

    @SerializedName("headers")
    val headers: List<HeadersItem>?,

    @SerializedName("total")
    val total: List<String>?,

    @SerializedName("extras")
    val extras: List<String>?,

    @SerializedName("all_batsman")
    val allBatsman: List<BatsmanItem>?,

    @SerializedName("all_bowler")
    val allBowler: List<BowlerItem>?,

    @SerializedName("fow")
    val fow: String = "",
)
