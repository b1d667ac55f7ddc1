/*
 * Keeps one socket.io connection that streams live scores and passes parsed results to every
 * registered SocketListener. startListening joins the all-matches room, and startMatchListening
 * joins one match's room. Each start first removes all handlers with off() and then registers its
 * own set, so the last call decides which events are handled. Match payloads may arrive as a
 * single JSON object or as an array, and both reach listeners as a list. Any parse error is logged
 * and reported through onFailure.
 */
package cricket.score.live.line.network

import android.util.Log

import com.google.gson.Gson

import cricket.score.live.line.models.Matches
import cricket.score.live.line.utils.BaseObservable
import cricket.score.live.line.utils.Constants

import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter

import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

class SocketService : BaseObservable<SocketListener>(){
    val TAG = SocketService::class.java.simpleName

    /**
     * Created only when null, by whichever start method runs first, and then reused. The options
     * of that first creation stay in force, and the !! calls below assume a start has already run.
     */
    var socket: Socket? = null
    val SOCKET_URL = "https://scores.example/?mid=all_literally&miniVersion=1"

    val EVENT_CONNECT = "connect"
    val EVENT_RECONNECT = "reconnect"
    val EVENT_CONNECT_ERROR = "connect_error"
    val EVENT_DISCONNECT = "disconnect"


    /**
     * Registered only by startListening. It joins the all-matches room when a connection is made,
     * and startMatchListening uses its own handler that also passes the match id.
     */
    val connectListener = object : Emitter.Listener {
        override fun call(vararg args: Any) {
            Log.d(TAG, "onConnect ...")
            socket!!.emit(Constants.SCORE_SOCKET.EVENT_SWITCH_ROOM, Constants.SCORE_SOCKET.ALL)
        }
    }

    val reconnectListener = object : Emitter.Listener {
        override fun call(vararg args: Any) {
            Log.d(TAG, "onReconnect ...")
        }
    }

    /**
     * Only logs, so listeners are not told that a connection attempt failed.
     */
    val connectionErrorListener = object : Emitter.Listener {
        override fun call(vararg args: Any) {
            Log.d(TAG, "onConnectionError ...")

        }
    }

    val disconnectListener = object : Emitter.Listener {
        override fun call(vararg args: Any) {
            Log.d(TAG, "onDisconnect ...")
            socket!!.off()
        }
    }
    /**
     * Listeners always get a list: a single object is wrapped in a one-element list. A payload
     * that is neither an object nor an array triggers no callback. A missing args[0] or malformed
     * JSON throws and ends in onFailure.
     */
    val allMatchesListener = object : Emitter.Listener {
        override fun call(vararg args: Any) {
            try {

                // This null check only guards the log line. The code below reads args[0] anyway,
                // and a failure there is caught.
                if (args[0] != null && args[0].toString().isNotEmpty()) {
                    Log.d(Constants.SCORE_SOCKET.ALL_DATA, args[0].toString())

                }
                val value = args[0].toString()
                // nextValue reads only the first JSON value, so "{...}" gives a JSONObject and
                // "[...]" gives a JSONArray. The array branch tokenizes the text a second time.
                if (JSONTokener(value).nextValue() is JSONObject) {
                    val response = Gson().fromJson(
                        value,
                        Matches::class.java
                    )
                    val matchResponse: MutableList<Matches> =
                        mutableListOf()
                    matchResponse.add(response)
                    listeners.forEach { it.onSuccess(matchResponse) }

                } else if (JSONTokener(value).nextValue() is JSONArray) {
                    val response : MutableList<Matches>  =
                        Gson().fromJson(
                            args[0].toString(),
                            AllMatchesTypeToken().type
                        )
                    listeners.forEach { it.onSuccess(response) }

                }

            } catch (ex: Exception) {
                Log.e(Constants.SCORE_SOCKET.ALL_DATA, "" + ex.message)
                listeners.forEach { it.onFailure() }
            }
        }
    }

    /**
     * Handles payloads the same way as allMatchesListener, but logs at error level. It is the one
     * data handler that both start methods register.
     */
    val deltaMatchesListener = object : Emitter.Listener {
        override fun call(vararg args: Any) {
            try {

                val value = args[0].toString()
                if (JSONTokener(value).nextValue() is JSONObject) {

                    val response = Gson().fromJson(
                        args[0].toString(),
                        Matches::class.java
                    )
                    val matchResponse: MutableList<Matches> =
                        mutableListOf()
                    matchResponse.add(response)
                    Log.e(Constants.SCORE_SOCKET.DELTA_CHANGE, matchResponse.toString())


                    listeners.forEach { it.onSuccess(matchResponse) }

                } else if (JSONTokener(value).nextValue() is JSONArray) {

                    val response =
                        Gson().fromJson<MutableList<Matches>>(
                            args[0].toString(),
                            DeltaMatchesTypeToken().type
                        )
                    Log.e(Constants.SCORE_SOCKET.DELTA_CHANGE, response.toString())
                    listeners.forEach { it.onSuccess(response) }

                }

            } catch (ex: Exception) {
                Log.e(Constants.SCORE_SOCKET.DELTA_CHANGE, "" + ex.message)
                listeners.forEach { it.onFailure() }
            }

        }
    }

    /**
     * Handlers are registered before connect(), so the first connect event reaches
     * connectListener. Socket creation errors are logged and rethrown to the caller.
     */
    fun startListening() {
        try {
            val opts = IO.Options()
            opts.reconnection = true
            opts.timeout = -1
            if (socket == null)
                socket = IO.socket(SOCKET_URL, opts)
        } catch (e: Exception) {
            Log.e(TAG, e.toString())
            throw e
        }

        // Earlier handlers are removed first, so a restart (as on every resume) registers each
        // listener once.
        socket!!.off()
        socket!!.on(EVENT_CONNECT, connectListener)
        socket!!.on(EVENT_CONNECT_ERROR, connectionErrorListener)
        socket!!.on(Constants.SCORE_SOCKET.DELTA_CHANGE, deltaMatchesListener)
        socket!!.on(Constants.SCORE_SOCKET.ALL_DATA, allMatchesListener)

        // The payload is ignored, and only the event itself is passed on.
        socket!!.on(Constants.SCORE_SOCKET.EVENT_BALL_STARTED, object : Emitter.Listener {
            override fun call(vararg args: Any) {
                listeners.forEach { it.onBallStarted() }
            }
        })
        socket!!.on(Constants.SCORE_SOCKET.EVENT_BALL_UPDATE, object : Emitter.Listener {
            override fun call(vararg args: Any)
            {
                Log.d(TAG,args[0].toString())
                try {
                    // Expects an array whose first element holds the score. For example,
                    // [{"score":"4"}] gives updateUmpireAndText("4", ""). A missing "score" makes
                    // getString throw, which ends in onFailure.
                    val jsonObject = JSONArray(args[0].toString()).getJSONObject(0)
                    var score = jsonObject.getString("score")
                    // optString gives "" for a missing score_str.
                    var scoreStr = jsonObject.optString("score_str")
                    listeners.forEach { it.updateUmpireAndText(score,scoreStr) }

                }
                catch (e: Exception){
                    Log.e(TAG,""+e.message)
                    listeners.forEach { it.onFailure() }
                }
            }
        })

        socket!!.connect()


    }

    /**
     * Registers a smaller set than startListening: there are no ALL_DATA or connect-error
     * handlers. Switching here from the all-matches mode therefore stops full-list updates,
     * because off() removes them.
     */
    fun startMatchListening(matchId: String) {
        try {
            val opts = IO.Options()
            opts.reconnection = true
            opts.timeout = -1
            if (socket == null)
                socket = IO.socket(SOCKET_URL, opts)
        } catch (e: Exception) {
            Log.e(TAG, e.toString())
            throw e
        }

        // Earlier handlers are removed first, so each call leaves one set of handlers.
        socket!!.off()
        // The closure captures matchId, so every later connect event joins the same match room.
        socket!!.on(EVENT_CONNECT, object : Emitter.Listener {
            override fun call(vararg args: Any) {
                Log.d(TAG, "onConnect ...")
                socket!!.emit(Constants.SCORE_SOCKET.EVENT_SWITCH_ROOM,matchId, Constants.SCORE_SOCKET.ALL)
            }
        })

        socket!!.on(Constants.SCORE_SOCKET.DELTA_CHANGE, deltaMatchesListener)
        socket!!.on(Constants.SCORE_SOCKET.EVENT_BALL_STARTED, object : Emitter.Listener {
            override fun call(vararg args: Any) {
                listeners.forEach { it.onBallStarted() }
            }
        })
        socket!!.on(Constants.SCORE_SOCKET.EVENT_BALL_UPDATE, object : Emitter.Listener {
            override fun call(vararg args: Any)
            {
                Log.d(TAG,args[0].toString())
                try {
                    val jsonObject = JSONArray(args[0].toString()).getJSONObject(0)
                    var score = jsonObject.getString("score")
                    var scoreStr = jsonObject.optString("score_str")
                    listeners.forEach { it.updateUmpireAndText(score,scoreStr) }

                }
                catch (e: Exception){
                    Log.e(TAG,""+e.message)
                    listeners.forEach { it.onFailure() }
                }
            }
        })

        // An already connected socket fires no connect event, so the match room is joined here.
        if (socket!!.connected())
            socket!!.emit(Constants.SCORE_SOCKET.EVENT_SWITCH_ROOM, matchId, Constants.SCORE_SOCKET.ALL)
        socket!!.connect()


    }

    /**
     * Disconnect fires the disconnect event, but disconnectListener is never registered, so
     * handlers stay attached and the socket object is kept; a later start replaces them.
     */
    fun stopListening(){
        // The safe call makes this a no-op when no start method has created a socket.
        socket?.disconnect()
    }


}
