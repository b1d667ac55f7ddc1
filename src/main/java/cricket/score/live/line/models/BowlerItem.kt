/*
 * Maps a bowler's JSON entry: a name and a nullable all_values string list.
 */
package cricket.score.live.line.models

import com.google.gson.annotations.SerializedName

data class BowlerItem(
    @SerializedName("all_values") val allValues: List<String>?,
    @SerializedName("name") val name: String = ""
)
