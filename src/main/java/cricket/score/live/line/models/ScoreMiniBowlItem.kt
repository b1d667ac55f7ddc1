/*
 * A Gson-mapped record whose properties take their JSON keys from SerializedName. Its updateTime
 * is kept as a String here, unlike the Long in TossItem.
 */
package cricket.score.live.line.models

import com.google.gson.annotations.SerializedName

data class ScoreMiniBowlItem(

	@SerializedName("r")
	val r: Int = 0,
	@SerializedName("update_time")
	val updateTime: String = "",
	@SerializedName("w")
	val w: Int = 0,
	@SerializedName("name")
	val name: String = "",
	@SerializedName("mid")
	val mid: Int = 0,
	@SerializedName("id")
	val id: Int = 0,
	@SerializedName("m")
	val m: Int = 0,
	@SerializedName("o")
	val o: Double = 0.0
)
