/*
 * Holds a scoring entry read by Gson, where @SerializedName maps the JSON keys 6s and 4s, which
 * cannot be Kotlin names, to sixes and fours.
 */
package cricket.score.live.line.models

import com.google.gson.annotations.SerializedName

data class ScoreMiniBatItem(
    @SerializedName("r") val r: Int = 0,
    @SerializedName("b") val b: Int = 0,
    @SerializedName("update_time") val updateTime: Long = 0,
    @SerializedName("strike") val strike: Int = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("mid") val mid: Int = 0,
    @SerializedName("id") val id: String = "",
    @SerializedName("6s") val sixes: Int = 0,
    @SerializedName("4s") val fours: Int = 0
)
