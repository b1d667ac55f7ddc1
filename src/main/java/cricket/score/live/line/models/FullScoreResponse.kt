/*
 * Wraps a full-score JSON reply: an update time, a status and a nullable list of InningsItem.
 */
package cricket.score.live.line.models

import com.google.gson.annotations.SerializedName

data class FullScoreResponse(
    @SerializedName("update_time") val updateTime: Int = 0,
    @SerializedName("all_innings") val allInnings: List<InningsItem>?,
    @SerializedName("status") val status: String = ""
)
