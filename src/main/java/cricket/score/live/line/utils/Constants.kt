/*
 * Groups string constants by purpose inside nested classes whose companion objects expose them:
 * intent extra keys, score socket endpoints and event names, the chat socket endpoint, fragment
 * and dialog tags, sound file names and other URLs. Only NAMED_STORAGE is a const val; every other
 * value is a plain val read through its companion object.
 */
package cricket.score.live.line.utils

class Constants {
    /**
     * Keys for Intent extras; a sender and a receiver must use the same constant for a value to
     * arrive.
     */
    class INTENT_PARAMS {
        companion object {
            val INTENT_PARAM_OLD_ROOM_ID = "old_room_id"
            val INTENT_PARAM_NEW_ROOM_ID = "new_room_id"
            val INTENT_PARAM_ROOM_LANG = "room_lang"
            val INTENT_PARAM_IMAGE_PATH = "image_path"
            val INTENT_PARAM_DIRECTORY_KEY = "directory_key"

            //this variable tells from where user is coming to language selection screen
            val INTENT_PARAM_LANGUAGE_SELECTION_SOURCE = "language_source"
            /**
             * Values for the language selection source extra, one for each screen named in the
             * constant.
             */
            val INTENT_PARAM_SOURCE_MAIN = "lang_source_main"
            val INTENT_PARAM_SOURCE_CHAT_SCREEN = "lang_source_chat_screen"
            val INTENT_PARAM_SOURCE_CHAT_ROOMS = "lang_source_chat_rooms"

            /**
             * Keys for a dialog's title, body text, button labels and request code.
             */
            val INTENT_PARAM_DIALOG_TITLE = "dialog_title"
            val INTENT_PARAM_DIALOG_YES_TEXT = "yes_text"
            val INTENT_PARAM_DIALOG_TEXT = "text"
            val INTENT_PARAM_DIALOG_NO_TEXT = "no_text"
            val INTENT_PARAM_DIALOG_REQUEST_CODE = "request_code"

            val INTENT_PARAM_POST_OBJ = "post_obj"

            val INTENT_PARAM_MATCH_ID = "match_id"
            val INTENT_PARAM_MATCH_NAME = "match_name"

            val INTENT_PARAM_SELECTED_LANG = "selected_lang"
            val INTENT_PARAM_OPENFULL = "open_full"
            val INTENT_PARAM_REDIRECT="activity_redirect"

        }
    }

    class SCORE_SOCKET {
        companion object {
            /**
             * The mid query parameter holds the same string as ALL_LIT below.
             */
            val BASE_URL = "https://ws.scoreapp.example/?mid=all_literally&miniVersion=1"

            val EVENT_SWITCH_ROOM = "switchRoom"
            val ALL_DATA = "all_data"
            val ALL = "all"
            val ALL_LIT = "all_literally"
            val DELTA_CHANGE = "delta_change"
            val ANSWER_ME = "answerMe"
            val FULL_SCORE="score~"
            val YOUR_ANSWER="yourAnswer"
            val EVENT_BALL_STARTED="ballStarted"
            val EVENT_BALL_UPDATE="ballUpdate"
            /**
             * Both asset base URLs end with a slash, so a file name is appended directly to form
             * the full address.
             */
            val FLAG_BASE_URL = "https://assets.scoreapp.example/assets/"
            val PLAYER_BASE_URL = "https://www.cricbuzz.com/stats/img/faceImages/"

            val MATCH_TYPE_TEST = "TEST"
            val MATCH_TYPE_ODI = "ODI"

            /**
             * Names ending in Qn and An come in pairs for connected user details, last win and
             * current fetch.
             */
            val CONNECTEDUSERDETAILSQN = "connectedUserDetailsQn"
            val CONNECTEDUSERDETAILSAN = "connectedUserDetailsAn"
            val NEWQNREADY = "newQnReady"
            val NEWWINREADY = "newWinReady"
            val LASTWINQN = "lastWinQn"
            val LASTWINAN = "lastWinAn"
            val FETCHCURRENTQN ="fetchCurrentQn"
            val FETCHCURRENTAN = "fetchCurrentAn"
        }


    }

    class CHAT_SOCKET {
        companion object {
            val BASE_URL = "https://chat.scoreapp.example"
        }

    }

    /**
     * Tags for adding and finding fragments and dialogs; each value is distinct, so a lookup by
     * one tag cannot match another screen.
     */
    class TAG {
        companion object {
            val TAG_HOME_FRAGMENT = "home_frag_tag"
            val TAG_FIXTURES_FRAGMENT = "fixture_frag_tag"
            val TAG_MY_CHATS_FRAGMENT = "my_chat_rooms_tag"
            val TAG_USER_NAME_DIALOG = "dialog_user_name_dialog_tag"
            val TAG_LANGUAGE_SELECTION_FRAG = "lang_selection_frag_tag"
            val TAG_IMAGE_PICKER_DIRECTORY_LIST = "frag_directory_list_tag"
            val TAG_IMAGE_PICKER_IMAGE_LIST = "frag_image_list_tag"
            val TAG_CONFIRM_EXIT_DIALOG = "confirm_exit_dialog_tag"
            val TAG_COMMUNITY_POST_FRAG = "community_post_frag_tag"
            val TAG_LANG_DIALOG = "lang_dialog_tag"
            val TAG_DIALOG="dialog_tag"
        }
    }

    class SOUND {
        companion object {
            /**
             * Ends with a slash, so BASE_URL plus ZERO_RUN gives the full address of that sound
             * file.
             */
            val BASE_URL = "https://sounds.scoreapp.example/"
            val ZERO_RUN = "zero_run.mp3"
            val ONE_RUN = "one_run.mp3"
            val TWO_RUN = "two_runs.mp3"
            val THREE_RUN = "three_runs.mp3"
            val FOUR_RUN = "four_runs.mp3"
            val SIX_RUN = "six_runs.mp3"
            val WICKET = "wicket.mp3"
            val WIDE = "wide.mp3"
            val NO_BALL = "noball.mp3"
            val BALL_STARTED = "ball_started.mp3"
        }
    }

    class OTHERS {
        companion object {
            /**
             * As the only const val here, it can be used where a compile-time constant is
             * required.
             */
            const val NAMED_STORAGE = "storage"
            val PLAYSTORE_URL="https://play.google.com/store/apps/details?id=cricket.swag.live.line&hl=en"
            /**
             * Same store page as PLAYSTORE_URL, with a URL-encoded referrer query in place of the
             * hl parameter.
             */
            val PLAYSTORE_URL_WITH_WHATSAPP_SOURCE="https://play.google.com/store/apps/details?id=cricket.swag.live.line&referrer=utm_source%3Dshare%26utm_medium%3Dwhatsapp"
            val USER_AGENT = "Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6"
            val PRIVACY_POLICY_URL="https://scoreapp.example/privacy-policy.html"
            val BALL_STARTED_GIF="https://cdn.discordapp.com/attachments/549037731464871936/566275485105913935/ic_ball.gif"
        }
    }
}
