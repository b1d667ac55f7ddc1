/*
 * Holds a language string together with a token string, with data-class equality and copy.
 */
package cricket.swag.live.line.models

data class LanguageData(
    val lang:String,
    val token:String
)
