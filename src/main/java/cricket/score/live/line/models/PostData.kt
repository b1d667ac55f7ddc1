/*
 * Gson-mapped response wrapper holding a message, an optional post list and a status code.
 */
package cricket.score.live.line.models

import com.google.gson.annotations.SerializedName

data class PostData(

	@SerializedName("msg")
	val msg: String = "",

	@SerializedName("data")
	val data: List<PostItem>? = null,

	@SerializedName("status")
	val status: Int = 0
)
