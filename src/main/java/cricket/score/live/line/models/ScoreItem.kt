/*
 * Holds one score update for a match as read by Gson, where the JSON key id is stored in teamId.
 */
package cricket.score.live.line.models

import com.google.gson.annotations.SerializedName

data class ScoreItem(
    @SerializedName("score") val score: String = "",
    @SerializedName("update_time") val updateTime: String = "",
    @SerializedName("mid") val mid: Int = 0,
    @SerializedName("team") val team: String = "",
    @SerializedName("id") val teamId: Int = 0,
    @SerializedName("prev_overs") val prevOvers: String = ""
)
