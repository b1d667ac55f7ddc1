/*
 * Fetches one match through CricketAPI and exposes it as LiveData of Resources, first a loading
 * value, then a single success or error result. The Rx request runs on the io scheduler and is
 * bridged into a MediatorLiveData that stops listening after the first value.
 */
package cricket.score.live.line.ui.fragments.fullscore

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import cricket.score.live.line.models.Matches
import cricket.score.live.line.network.CricketAPI
import cricket.score.live.line.network.Resources
import javax.inject.Inject

class FullScoreViewModel @Inject
constructor(private var api: CricketAPI) : ViewModel() {
    private var matchResponse: MediatorLiveData<Resources<Matches>>? = null

    fun getMatch(matchId: String): LiveData<Resources<Matches>> {
        // Each call replaces the field with a new holder and starts a new request.
        matchResponse = MediatorLiveData<Resources<Matches>>()
        matchResponse!!.setValue(Resources.loading(null))
        val source = LiveDataReactiveStreams.fromPublisher(api.getMatchById(matchId)
            !!.map<Resources<Matches>> { response -> Resources.success(response) }.onErrorReturn { throwable ->
                throwable.stackTrace
                Log.e("@BusinessViewModel", "apply error: $throwable")
                // A failed request becomes an error resource.
                Resources.error("Something went wrong", null)
            }!!.subscribeOn(io.reactivex.schedulers.Schedulers.io()))
        matchResponse!!.addSource(source, Observer { resources ->
            matchResponse!!.setValue(resources)
            // Removing the source after its first value means only one result is delivered for
            // each call.
            matchResponse!!.removeSource(source)

        })
        return matchResponse!!
    }
}
