/*
 * Gson-mapped language option carrying name, id, code and symbol strings.
 */
package cricket.score.live.line.models

import com.google.gson.annotations.SerializedName

/**
 * isSelected is the only mutable field, so a selection can be toggled in place.
 */
data class Language(
    @SerializedName("langName")
    val langName: String = "",
    @SerializedName("langId")
    val langId: String = "",
    @SerializedName("langCode")
    val langCode: String = "",
    @SerializedName("langSymbol")
    val langSymbol: String = "",
    @SerializedName("isSelected")
    var isSelected: Boolean = false
)
