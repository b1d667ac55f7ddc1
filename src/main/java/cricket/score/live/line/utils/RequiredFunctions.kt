/*
 * Groups stateless helpers for sharing, date formatting, team images and app language. The
 * supported languages come from a list rebuilt on each read, and its order and langId values are
 * what getLangCodeFromLang and getLangIndex match against. Saved preferences are read through
 * AppStorage: the stored team list drives getTeamImage and the saved langId drives getLangIndex.
 * The sharing helpers either launch an intent or return fixed text, and a toast is their only
 * failure handling.
 */
package cricket.score.live.line.utils

import android.annotation.SuppressLint
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import cricket.score.live.line.models.Language
import cricket.score.live.line.models.TeamDataItem
import cricket.score.live.line.utils.storage.AppStorage
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class RequiredFunctions {

    companion object {
        val TAG: String = "RequiredFunctions"
        /**
         * Builds a new list on every access, so no two callers hold the same instance; each
         * entry's position is the index getLangIndex returns, with English at 0.
         */
        val langList: ArrayList<Language>
            get() {
                val languageArrayList = ArrayList<Language>()
                languageArrayList.add(Language("English", "English", "en", "A", false))
                languageArrayList.add(Language("हिंदी", "Hindi", "hi", "आ", false))
                languageArrayList.add(Language("বাংলা", "Bangla", "bg", "ক", false))
                languageArrayList.add(Language("मराठी", "Marathi", "mr", "आ", false))
                languageArrayList.add(Language("ಕನ್ನಡ", "Kannada", "kn", "ಆ", false))
                languageArrayList.add(Language("தமிழ்", "Tamil", "ta", "த", false))
                languageArrayList.add(Language("తెలుగు", "Telugu", "te", "ఒ", false))
                languageArrayList.add(Language("ਪੰਜਾਬੀ", "Punjabi", "pa", "ਜਾ", false))
                return languageArrayList
            }

        fun sharePostOnWhatsApp(
            context: Context,
            uri: Uri,
            caption: String,
            postId: String,
            userId: String
        ) {
            // The trailing link appends postId and userId joined with percent-encoded & and =, so
            // they are carried as encoded text inside the link.
            val message = "$caption\n\n" +
                    "LIVE cricket match videos, images and content. " +
                    "LIVE score in English hindi, marathi, Telugu, Tamil, Kannada etc. " +
                    "LIVE chat with other cricket fans of the match by clicking link below: \n" +
                    "${Constants.OTHERS.PLAYSTORE_URL_WITH_WHATSAPP_SOURCE}%26postId%3D$postId%26userId%3D$userId"
            val whatsappIntent = Intent(Intent.ACTION_SEND)
            whatsappIntent.type = "text/plain"
            whatsappIntent.setPackage("com.whatsapp")
            whatsappIntent.putExtra(Intent.EXTRA_TEXT, message)
            // This replaces the earlier text/plain type, so the intent is sent as image/jpeg with
            // the caption still attached as EXTRA_TEXT.
            whatsappIntent.type = "image/jpeg"
            whatsappIntent.putExtra(Intent.EXTRA_STREAM, uri)
            // Lets the receiving app read the content uri passed in EXTRA_STREAM.
            whatsappIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // If no activity in the com.whatsapp package can handle the intent, startActivity
            // throws and a long toast is shown instead.
            try {
                context.startActivity(whatsappIntent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(context, "WhatsApp Not Found.", Toast.LENGTH_LONG).show()
            }
        }

        // Takes a time in seconds and formats it as day-month hour:minute.
        fun timeInMilliSecondToString(timeInMilli: Int): String {
            // Multiplying by the Long 1000L keeps the product from overflowing Int; for example,
            // 1,700,000,000 seconds times 1000 is far beyond Int's maximum.
            val date = Date(timeInMilli * 1000L)
            // hh gives a 12-hour clock with the AM/PM marker from a, formatted in the device's
            // default locale and time zone.
            @SuppressLint("SimpleDateFormat") val formatter =
                SimpleDateFormat("dd-MM hh:mm a")
            return formatter.format(date)
        }

        fun getTeamImage(context: Context, teamId: Int): String {
            // Deserializes the saved team list on each call; an empty list or no matching id both
            // fall back to the flag URL, so teamId 5 gives FLAG_BASE_URL followed by 5.png.
            val mIPLTeams = AppStorage(context).iPLTeams
            if (mIPLTeams.size == 0) return Constants.SCORE_SOCKET.FLAG_BASE_URL + teamId + ".png"
            for (item in mIPLTeams) {
                if (item.id == teamId) return item.img
            }
            return Constants.SCORE_SOCKET.FLAG_BASE_URL + teamId + ".png"
        }

        /**
         * Maps a langId such as Hindi to its code hi; a langId not in the list returns an empty
         * string.
         */
        fun getLangCodeFromLang(roomLang: String): String {
            for (language in langList) {
                if (language.langId == roomLang) {
                    return language.langCode
                }
            }
            return ""
        }

        fun getLangIndex(context: Context): Int {
            // The context must be an Application instance, or the cast throws ClassCastException;
            // a saved langId that matches no entry yields 0, the English entry.
            val savedLang = AppStorage(context as Application).langId
            val langList: List<Language> = langList
            val size = langList.size
            for (i in 0 until size) {
                if (langList[i].langId == savedLang) {
                    return i
                }
            }
            return 0
        }

        /**
         * Replaces the locale in this context's Resources configuration and applies it through
         * updateConfiguration, so strings loaded from these resources afterwards use the new
         * locale.
         */
        fun setLanguage(context: Context, localeName: String) {
            val myLocale = Locale(localeName)
            val resources = context.resources
            val dm = resources.displayMetrics
            val conf = resources.configuration
            conf.locale = myLocale
            resources.updateConfiguration(conf, dm)
        }

        // Formats a millisecond timestamp with an ordinal suffix on the day of month.
        fun stringtoDate(dates: String): String {
            val zdt = Calendar.getInstance()
            // dates must hold a decimal number of milliseconds, or toLong throws
            // NumberFormatException.
            zdt.timeInMillis = dates.toLong()
            val day = zdt[Calendar.DAY_OF_MONTH]
            // Days 11 to 13 take th even though they end in 1, 2 or 3; 12 gives 12th, while 22
            // falls through to day % 10 = 2 and gives 22nd. Because dd pads single digits, day 1
            // reads 01st.
            return if (11 <= day && 18 >= day) {
                SimpleDateFormat(
                    "hh a, EEE, dd'th'",
                    Locale.getDefault()
                ).format(zdt.time)
            } else {
                when (day % 10) {
                    1 -> SimpleDateFormat(
                        "hh a, EEE, dd'st'",
                        Locale.getDefault()
                    ).format(zdt.time)
                    2 -> SimpleDateFormat(
                        "hh a, EEE, dd'nd'",
                        Locale.getDefault()
                    ).format(zdt.time)
                    3 -> SimpleDateFormat(
                        "hh a, EEE, dd'rd'",
                        Locale.getDefault()
                    ).format(zdt.time)
                    else -> SimpleDateFormat(
                        "hh a, EEE, dd'th'",
                        Locale.getDefault()
                    ).format(zdt.time)
                }
            }
        }

        /**
         * Returns the same fixed Hindi-then-English message with the store link on every call.
         */
        fun shareReferral( referralCode: String):String {
            return "इस जादुई App को आज़माएं, यह TV से पहले स्कोर दिखाता है। हाँ, यह सच है, आपको TV से 1 गेंद पहले स्कोर *Cricket Swag* ऐप पर\nमिलेगा। क्रिकेट के स्कोर के लिए एक बार इस ऐप को देखें और जादू का अनुभव करें।\n\nhttps://play.google.com/store/apps/details?id=cricket.swag.live.line\n\n\nCheck this Magical app, it shows score before TV. Yes its real, you will get score on *Cricket Swag* app one ball before the TV.Check this app once for Cricket scores and experience the Magic\n"
        }
    }
}
