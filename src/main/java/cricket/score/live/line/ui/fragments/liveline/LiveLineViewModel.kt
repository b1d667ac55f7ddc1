/*
 * Loads one match by matchId and exposes it as a LiveData of Resources for the live line screen.
 * getMatch seeds a new MediatorLiveData with a loading state. It then attaches a LiveData built
 * from CricketAPI's publisher, subscribed on the io scheduler, and keeps only the first value
 * delivered before detaching.
 */
package cricket.score.live.line.ui.fragments.liveline

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import cricket.score.live.line.models.Matches
import cricket.score.live.line.network.CricketAPI
import cricket.score.live.line.network.Resources
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class LiveLineViewModel @Inject constructor(private val api: CricketAPI) : ViewModel() {
    private var matchResponse: MediatorLiveData<Resources<Matches>>? = null

    fun getMatch(matchId: String): LiveData<Resources<Matches>>? {
        matchResponse = MediatorLiveData()
        if (matchResponse != null) {
            matchResponse!!.value = Resources.loading(null)
        }
        // Every emitted value is wrapped as success; a failed request becomes an error resource.
        val source: LiveData<Resources<Matches>> = LiveDataReactiveStreams.fromPublisher(
            api.getMatchById(matchId)?.map<Resources<Matches>> { data ->
                Resources.success(data)
            }?.onErrorReturn { e: Throwable ->
                e.stackTrace
                Log.e("@BusinessViewModel", "apply error: $e")
                // Since onErrorReturn sits after map, an upstream error bypasses the success
                // wrapping and ends the stream with this single error resource.
                Resources.error("Something went wrong", null)
            }!!.subscribeOn(Schedulers.io())
        )
        if (matchResponse != null) {
            matchResponse!!.addSource(
                source
            )
            { resources: Resources<Matches>? ->
                matchResponse?.setValue(
                    resources
                )
                // Removing the source after the first value means any later match updates from the
                // publisher are ignored by this mediator.
                matchResponse?.removeSource(source)
            }
        }
        return matchResponse
    }

}
