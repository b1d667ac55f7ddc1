/*
 * Holds one match record read by Gson, with each SerializedName mapping a snake_case JSON key onto
 * a camelCase Kotlin property.
 */
package cricket.score.live.line.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor that Gson can call.
 * Keys missing from the JSON keep zero or empty values. The keys id1 and id2 land in teamId1 and
 * teamId2.
 */
data class AllStaticItem(
    @SerializedName("update_time") val updateTime: Long = 0,
    @SerializedName("start_time") val startTime: Long = 0,
    @SerializedName("stadium_city") val stadiumCity: String = "",
    @SerializedName("stadium_country") val stadiumCountry: String = "",
    @SerializedName("series_name") val seriesName: String = "",
    @SerializedName("match_type") val matchType: String = "",
    @SerializedName("mid") val mid: Int = 0,
    @SerializedName("match_seq") val matchSeq: String = "",
    @SerializedName("stadium_name") val stadiumName: String = "",
    @SerializedName("status") val status: String = "",
    @SerializedName("priority") val priority: Int = 0,
    @SerializedName("match_category") val matchCategory: String = "",
    @SerializedName("team1") val team1: String = "",
    @SerializedName("team2") val team2: String = "",
    @SerializedName("id1") val teamId1: Int = 0,
    @SerializedName("id2") val teamId2: Int = 0,
    @SerializedName("match_status") val matchStatus: Int = 0
)
