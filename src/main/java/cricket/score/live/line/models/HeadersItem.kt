/*
 * Gson-mapped innings header holding a score, match id and innings name, each defaulting to empty.
 */
package cricket.score.live.line.models

import com.google.gson.annotations.SerializedName

data class HeadersItem(

    @SerializedName("score")
    val score: String = "",

    @SerializedName("mid")
    val mid: String = "",

    @SerializedName("inn_name")
    val innName: String = "",
)
