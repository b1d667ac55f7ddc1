/*
 * Shows a horizontal strip of matches and a vertical list of posts, both fed by LiveData from
 * HomeViewModel, and patches match scores live from SocketService. On every onResume the fragment
 * registers itself as the socket listener, sets up the two RecyclerViews and click handlers, then
 * (re)subscribes to both data streams. matchList is the shared state: a successful match load
 * refills it, and socket updates change its elements in place by matchId before asking the adapter
 * to redraw one position. The socket listener is removed in onPause and again in onDestroyView.
 */
package cricket.score.live.line.ui.fragments.home

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.annotation.Nullable
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.ShimmerFrameLayout

import cricket.score.live.line.R
import cricket.score.live.line.models.Matches
import cricket.score.live.line.models.PostItem
import cricket.score.live.line.network.Resources.Status
import cricket.score.live.line.network.SocketListener
import cricket.score.live.line.network.SocketService
import cricket.score.live.line.ui.FullScoreCardActivity
import cricket.score.live.line.ui.MainActivity
import cricket.score.live.line.ui.adapters.HomeMatchItemAdapter
import cricket.score.live.line.ui.adapters.HomePostAdapter
import cricket.score.live.line.ui.adapters.RecyclerViewClickListener
import cricket.score.live.line.utils.Constants.INTENT_PARAMS
import cricket.score.live.line.utils.Constants.TAG
import cricket.score.live.line.utils.storage.AppStorage
import cricket.score.live.line.viewmodels.ViewModelProviderFactory

import dagger.android.support.DaggerFragment

import javax.inject.Inject

import org.calderel.mobile.android.navigator.Navigator

class HomeFragment : DaggerFragment(), RecyclerViewClickListener, SocketListener {

    @Inject
    lateinit var providerFactory: ViewModelProviderFactory
    /**
     * Built lazily, so providerFactory is first read in onResume, after Dagger has injected it.
     */
    private val viewModel: HomeViewModel by lazy {
        ViewModelProvider(this, providerFactory).get(HomeViewModel::class.java)
    }
    @Inject
    lateinit var adapter: HomeMatchItemAdapter
    @Inject
    lateinit var postAdapter: HomePostAdapter
    @Inject
    lateinit var socketService: SocketService
    /**
     * The same list object is handed to the match adapter, so socket updates that edit its
     * elements are what the adapter later redraws.
     */
    var matchList: ArrayList<Matches> = arrayListOf()
    override fun onCreateView(inflater: LayoutInflater, @Nullable container: ViewGroup?, @Nullable savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    override fun onViewCreated(view: View, @Nullable savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        retainInstance = true
    }

    override fun onResume() {
        super.onResume()
        // Registration happens on each resume and is undone in onPause, so score callbacks arrive
        // only while the fragment is resumed.
        socketService.registerListener(this)
        socketService.startListening()
        (context as MainActivity).updateTitle("Discover");
        if (requireView().findViewById<RecyclerView>(R.id.rvHomeMatches) != null) {
            requireView().findViewById<RecyclerView>(R.id.rvHomeMatches)?.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

            }
        }
        // Both adapters report clicks to this fragment; onItemClicked ignores anything that is not
        // a Matches item.
        adapter.setListener(this)


        if (requireView().findViewById<RecyclerView>(R.id.rvHomeList) != null) {
            requireView().findViewById<RecyclerView>(R.id.rvHomeList)?.apply {
                layoutManager = LinearLayoutManager(activity)

            }
        }
        postAdapter.setListener(this)
        requireView().findViewById<RelativeLayout>(R.id.rlAllMatches).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                (context as MainActivity).selectFixture()
            }
        })
        // Both loaders run on every resume, which is why each one clears its earlier observers
        // before adding a new one.
        getMatches()
        getPostData()

    }

    private fun getPostData() {
        if (viewModel?.observePostData("") != null) {
            // Without removing observers bound to viewLifecycleOwner, each resume would add one
            // more observer and a single emission would reset the list several times.
            viewModel?.observePostData("")?.removeObservers(viewLifecycleOwner)

            viewModel?.observePostData("")?.observe(viewLifecycleOwner, Observer {
                when (it.status) {
                    Status.SUCCESS -> {
                        // The post adapter is attached only once data has arrived, so the list
                        // stays empty before then and on error.
                        requireView().findViewById<RecyclerView>(R.id.rvHomeList).apply {
                            adapter = postAdapter
                        }
                        if (it.data != null) {
                            postAdapter.setList(
                                (it.data.data)
                                    as MutableList<PostItem>
                            )
                        }
                    }
                    Status.ERROR -> {
                        context?.resources
                    }

                }

            })
        }
    }

    private fun getMatches() {
        if (viewModel?.observeHomeMatches() != null) {
            viewModel?.observeHomeMatches()?.removeObservers(viewLifecycleOwner)

            viewModel?.observeHomeMatches()?.observe(viewLifecycleOwner, Observer {

                when (it.status) {
                    Status.LOADING -> {
                        // LOADING shows the shimmer placeholder; SUCCESS and ERROR both hide it.
                        setShimmerLayoutVisibility(true)
                    }
                    Status.SUCCESS -> {
                        setShimmerLayoutVisibility(false)
                        // Clearing and refilling keeps the same ArrayList instance rather than
                        // replacing it, so the reference already held by the adapter stays valid.
                        matchList.clear()
                        matchList.addAll(it.data!!)
                        requireView().findViewById<RecyclerView>(R.id.rvHomeMatches).apply {
                            adapter = this@HomeFragment.adapter
                        }

                        if (it.data != null) {
                            adapter.setMatches(matchList)
                        }
                    }
                    Status.ERROR -> {
                        setShimmerLayoutVisibility(false)
                        context?.resources
                    }


                }
            })
        }
    }

    /**
     * The match id and the series name of the first allStatic entry go both into the intent and
     * into AppStorage for the score card screen.
     */
    override fun onItemClicked(view: View, position: Int, any: Any?) {
        // Clicks from both adapters use this fragment as their listener; only a match opens.
        if (any !is Matches) return
        val i = Intent(context, FullScoreCardActivity::class.java)
        i.putExtra(INTENT_PARAMS.INTENT_PARAM_MATCH_ID, any.matchId)
        i.putExtra(
            INTENT_PARAMS.INTENT_PARAM_MATCH_NAME,
            any.allStatic!![0].seriesName
        )
        i.putExtra(INTENT_PARAMS.INTENT_PARAM_OPENFULL, true)
        // matchId is held as a string here and must parse as an Int, otherwise parseInt throws.
        AppStorage(context as MainActivity).matchId =
            Integer.parseInt(any.matchId)
        AppStorage(context as MainActivity).matchName =
            any.allStatic!![0].seriesName
        startActivity(i)
    }

    override fun onSuccess(matches: List<Matches>) {
        // Updates are applied only while Navigator reports the home fragment as the one showing.
        // They are posted to the UI thread because they mutate matchList and the adapter.
        if (Navigator.with(context).utils().isActualShowing(TAG.TAG_HOME_FRAGMENT)) {
            (context as MainActivity).runOnUiThread(Runnable {

                matches.forEach {
                    processUpdateScore(it)
                }

            })
        }
    }

    /**
     * Finds the match by id with a linear scan and copies over only the non-null fields, so a
     * partial update keeps the rest. Example: with matchList [id 5, id 9] and an update for id 9
     * carrying only score, pos becomes 1, that item's score is replaced, its toss and other fields
     * are kept, and position 1 is refreshed. An id that is not in the list leaves pos at -1 and
     * changes nothing in matchList.
     */
    private fun processUpdateScore(matchResponse: Matches) {
        var pos = -1
        for (i in matchList.indices) {
            if (matchList[i].matchId == matchResponse.matchId) {
                pos = i
                break
            }
        }
        if (pos >= 0) {
            val matches: Matches = matchList[pos]
            if (matchResponse.scoreMiniBowl != null) matches.scoreMiniBowl =
                matchResponse.scoreMiniBowl
            if (matchResponse.scoreMiniBat != null) matches.scoreMiniBat =
                matchResponse.scoreMiniBat
            if (matchResponse.score != null) matches.score = matchResponse.score
            if (matchResponse.allStatic != null) matches.allStatic =
                matchResponse.allStatic
            if (matchResponse.toss != null) matches.toss = matchResponse.toss
        }
        // adapter is a lateinit injected field, so this check avoids an
        // UninitializedPropertyAccessException if a callback runs before injection.
        if (this::adapter.isInitialized) {
            adapter.refreshAtIndex(matchList, pos)
        }
    }


    /**
     * Socket failures and the ball and umpire events are only logged; none of them changes the UI.
     */
    override fun onFailure() {
        Log.e("Socket Error", "Failure")
    }

    override fun onBallStarted() {
        Log.e("Socket", "onBallStarted")
    }

    override fun updateUmpireAndText(score: String, scoreStr: String) {
        Log.e("Socket", "updateUmpireAndText")
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Repeats the unregister done in onPause, so the listener is also dropped when the view is
        // destroyed.
        socketService.unregisterListener(this)
    }

    override fun onPause() {
        super.onPause()
        socketService.unregisterListener(this)
    }

    /**
     * Toggles both the container's visibility and the shimmer animation, so the animation does not
     * keep running while the container is hidden.
     */
    private fun setShimmerLayoutVisibility(isVisible: Boolean) {
        if (isVisible) {
            requireView().findViewById<RelativeLayout>(R.id.rl_shimmer_view_container).visibility = View.VISIBLE
            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).startShimmer()

        } else {
            requireView().findViewById<RelativeLayout>(R.id.rl_shimmer_view_container).visibility = View.GONE
            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).stopShimmer()

        }
    }
}
