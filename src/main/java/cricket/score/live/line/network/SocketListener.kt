/*
 * Callbacks SocketService sends to each registered listener for match and ball events.
 */
package cricket.score.live.line.network

import cricket.score.live.line.models.Matches

interface SocketListener{
    fun onSuccess(matches: List<Matches>)
    fun onFailure()
    fun updateUmpireAndText(score:String,scoreStr:String)
    fun onBallStarted()
}
