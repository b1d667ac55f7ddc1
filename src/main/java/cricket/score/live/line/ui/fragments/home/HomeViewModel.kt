/*
 * Exposes the home screen's match list and trending post to the UI as LiveData holding Resources
 * states. Each observe method builds a fresh MediatorLiveData and seeds it with a loading state.
 * It then attaches a LiveData built from a CricketAPI publisher that subscribes on the io
 * scheduler. The mediator copies only the first value delivered and then detaches the source, so
 * each call yields one loading state followed by one result. Calling a method again replaces the
 * stored mediator, so observers must use the newly returned one.
 */
package cricket.score.live.line.ui.fragments.home

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import cricket.score.live.line.models.Matches
import cricket.score.live.line.models.PostData
import cricket.score.live.line.network.CricketAPI
import cricket.score.live.line.network.Resources
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class HomeViewModel @Inject constructor(private val api: CricketAPI) :
    ViewModel() {
    private var matchesResponse: MediatorLiveData<Resources<List<Matches>>>? = null
    fun observeHomeMatches(): LiveData<Resources<List<Matches>>>? {
        matchesResponse = MediatorLiveData()
        if (matchesResponse != null) {
            matchesResponse!!.value = Resources.loading(arrayListOf())
        }
        // A failed request is turned into an empty list, so it reaches map and ends as the same
        // error resource as a genuinely empty response; a network error and a zero-match reply
        // both become Resources.error.
        val source: LiveData<Resources<List<Matches>>> = LiveDataReactiveStreams.fromPublisher(
            api.getAllMatches()?.onErrorReturn { e: Throwable ->
                e.stackTrace
                Log.e("@BusinessViewModel", "apply error: $e")
                ArrayList<Matches>()
            }?.map { data ->
                if (data.isEmpty()) {
                    Resources.error("Something went wrong",null)
                } else
                    Resources.success(data)
            }!!.subscribeOn(Schedulers.io())
        )

        if (matchesResponse != null) {
            matchesResponse!!.addSource(
                source
            )
            { resources: Resources<List<Matches>>? ->
                matchesResponse?.setValue(
                    resources
                )
                // Detaching after the first value means later emissions from the publisher are not
                // forwarded.
                matchesResponse?.removeSource(source)
            }
        }
        return matchesResponse
    }

    private var postResponse: MediatorLiveData<Resources<PostData>>? = null

    /**
     * Follows the same loading, fetch and single-delivery flow as observeHomeMatches, keyed by
     * userId.
     */
    fun observePostData(userId: String): LiveData<Resources<PostData>>? {
        postResponse = MediatorLiveData()
        if (postResponse != null) {
            postResponse!!.value = Resources.loading(PostData("Loading"))
        }
        val source: LiveData<Resources<PostData>> = LiveDataReactiveStreams.fromPublisher(
            api.fetchTrendingPost(userId)?.onErrorReturn { e: Throwable ->
                e.stackTrace
                Log.e("@BusinessViewModel", "apply error: $e")
                PostData("Error")
            }?.map { data ->
                return@map if (data.data == null || data.data!!.isEmpty()) {
                    Resources.error("Something went wrong",null)
                } else
                    Resources.success(data)
            }!!.subscribeOn(Schedulers.io())
        )
        if (postResponse != null) {
            postResponse!!.addSource(
                source
            )
            { resources: Resources<PostData>? ->
                postResponse?.setValue(
                    resources
                )
                postResponse?.removeSource(source)
            }
        }
        return postResponse
    }
}
