/*
 * Maps a simple JSON reply carrying a message, a string payload and an integer status.
 */
package cricket.score.live.line.models

import com.google.gson.annotations.SerializedName

data class GenericResponse(
    @SerializedName("msg") val msg: String = "",
    @SerializedName("data") val data: String = "",
    @SerializedName("status") val status: Int = 0
)
