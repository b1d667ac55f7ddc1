/*
 * A Gson-mapped record that pairs a key with a string value, plus an integer id and an img string.
 */
package cricket.score.live.line.models

import com.google.gson.annotations.SerializedName

data class TeamDataItem(

	@SerializedName("value")
	val value: String = "",
	@SerializedName("key")
	val key: String = "",
	@SerializedName("id")
	val id: Int = 0,
	@SerializedName("img")
	val img: String = ""
)
