/*
 * A Gson wrapper that pairs an integer status with a nullable list of TeamDataItem records.
 */
package cricket.score.live.line.models

import com.google.gson.annotations.SerializedName

data class TeamName(

	@SerializedName("data")
	val data: List<TeamDataItem>?,
	@SerializedName("status")
	val status: Int = 0
)
