/*
 * A Gson-mapped toss record that holds the winner and the decision as strings, alongside an
 * integer mid and a Long updateTime.
 */
package cricket.score.live.line.models

import com.google.gson.annotations.SerializedName

data class TossItem(

	@SerializedName("update_time")
	val updateTime: Long = 0,
	@SerializedName("toss_winner")
	val tossWinner: String = "",
	@SerializedName("mid")
	val mid: Int = 0,
	@SerializedName("toss_decision")
	val tossDecision: String = ""
)
