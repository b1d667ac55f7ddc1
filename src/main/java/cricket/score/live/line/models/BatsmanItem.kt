/*
 * Maps one batsman's JSON entry: a name, a state and a nullable list of string values.
 */
package cricket.score.live.line.models

import com.google.gson.annotations.SerializedName

data class BatsmanItem(
    @SerializedName("all_values") val allValues: List<String>?,
    @SerializedName("name") val name: String = "",
    @SerializedName("state") val state: String = ""
)
