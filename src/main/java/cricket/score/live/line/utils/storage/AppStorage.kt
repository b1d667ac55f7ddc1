/*
 * Persists app settings in one private SharedPreferences file and exposes each one as a property
 * whose getter supplies a default when the key is absent. Writes go through apply(), which updates
 * the in-memory values at once and saves to disk in the background, so a read right after a set
 * sees the new value. The team list is stored as one Gson JSON string and decoded again on every
 * read.
 */
package cricket.score.live.line.utils.storage

import android.content.Context
import android.content.SharedPreferences
import cricket.score.live.line.models.TeamDataItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class AppStorage(application: Context) {
    val STORAGE_NAME = "storage_name"
    val MATCH_ID = "match_id"
    val MATCH_NAME = "match_name"
    val LANGUAGE_CODE = "lang_code"
    val LANG_ID = "lang_id"
    val IPL_TEAM_LIST = "ipl_team_list"
    val IS_SPEAKER_ON = "is_speaker_on"
    private val sharedPrefs: SharedPreferences =
        application.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE)

    val iPLTeams: ArrayList<TeamDataItem>
        get() {
            val json = sharedPrefs.getString(IPL_TEAM_LIST, "")
            // An unset key reads as the empty default, which returns an empty list without calling
            // Gson.
            if (json!!.isEmpty()) return ArrayList()
            // The TypeToken keeps TeamDataItem as the element type, which a plain ArrayList class
            // would lose to type erasure.
            val listType = object : TypeToken<ArrayList<TeamDataItem>>() {}.type
            return Gson().fromJson<ArrayList<TeamDataItem>>(json, listType)
        }

    fun setIPLTeams(iplTeams: List<TeamDataItem>) {
        val gson = Gson()
        val json = gson.toJson(iplTeams)
        sharedPrefs.edit().putString(IPL_TEAM_LIST, json).apply()
    }

    var matchId: Int
        get() = sharedPrefs.getInt(MATCH_ID, 0)
        set(matchId) {
            sharedPrefs.edit().putInt(MATCH_ID, matchId).apply()
        }
    /**
     * Defaults to true when the key has never been written.
     */
    val isSpeakerOn: Boolean
        get() = sharedPrefs.getBoolean(IS_SPEAKER_ON, true)

    fun setSpeaker(isSpeakerOn: Boolean) {
        sharedPrefs.edit().putBoolean(IS_SPEAKER_ON, isSpeakerOn).apply()
    }
    /**
     * Defaults to English, the langId of the first entry in RequiredFunctions.langList.
     */
    var langId: String
        get() = sharedPrefs.getString(LANG_ID, "English")!!
        set(langId) {
            sharedPrefs.edit().putString(LANG_ID, langId).apply()
        }


    var matchName: String
        get() = sharedPrefs.getString(MATCH_NAME, "")!!
        set(matchName) {
            sharedPrefs.edit().putString(MATCH_NAME, matchName).apply()
        }
    var languageCode: String
        get() = sharedPrefs.getString(LANGUAGE_CODE, "en")!!
        set(code) {
            sharedPrefs.edit().putString(LANGUAGE_CODE, code).apply()
        }

}
