/*
 * Shows a match's full scorecard: once the view exists it reads the match id from app storage,
 * sets up the innings RecyclerView, then observes the match from LiveLineViewModel. On success the
 * first scoreboard entry goes through a Gson round-trip that turns escaped non-breaking spaces
 * into plain spaces. Its innings then replace the adapter's list, and its status fills a text
 * view.
 */
package cricket.score.live.line.ui.fragments.fullscore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import cricket.score.live.line.R
import cricket.score.live.line.models.FullScoreResponse
import cricket.score.live.line.models.InningsItem
import cricket.score.live.line.network.Resources
import cricket.score.live.line.ui.adapters.GenericAdapter
import cricket.score.live.line.ui.adapters.viewholders.FullScoreViewHolder
import cricket.score.live.line.ui.fragments.liveline.LiveLineViewModel
import cricket.score.live.line.utils.storage.AppStorage
import cricket.score.live.line.viewmodels.ViewModelProviderFactory
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import javax.inject.Named

class FullScoreFragment : DaggerFragment() {
    @Inject
    lateinit var providerFactory: ViewModelProviderFactory
    lateinit var inningsAdapter: GenericAdapter
    @Inject
    @Named("storage")
    lateinit var appStorage: AppStorage
    var matchId = 0
    var MATCH_TYPE = ""

    var inningsList: ArrayList<InningsItem> = ArrayList()

    /**
     * Created on first access, so providerFactory must already be injected; passing this scopes
     * the ViewModel to the fragment, not to its activity.
     */
    private val viewModel: LiveLineViewModel by lazy { ViewModelProvider(this, providerFactory).get(LiveLineViewModel::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_full_score, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        matchId = AppStorage(requireContext()).matchId
        // prepareRv must run before getMatches because updateUI uses inningsAdapter, a lateinit
        // field that throws if it is read before it is assigned.
        prepareRv()
        getMatches()
    }

    private fun getMatches() {
        if (viewModel.getMatch(matchId.toString()) != null) {
            viewModel.getMatch(matchId.toString())?.removeObservers(this)
            // Bound to the view lifecycle, so updates stop once the view is destroyed; loading and
            // error results leave the screen unchanged.
            viewModel.getMatch(matchId.toString())?.observe(viewLifecycleOwner, Observer { resources ->
                when (resources.status) {
                    Resources.Status.LOADING -> {
                    }
                    Resources.Status.SUCCESS -> {
                        if (!resources.data?.completeScoreBoard.isNullOrEmpty()) {
                            // Only the first scoreboard entry is shown; an empty list shows none.
                            updateUI(resources.data?.completeScoreBoard!![0]!!)
                        }
                    }
                    Resources.Status.ERROR -> {
                        context?.resources
                    }
                }
            })
        }

    }

    fun updateUI(response: FullScoreResponse) {
        // Round-trip through JSON to replace escaped non-breaking spaces with plain spaces
        val json = Gson().toJson(response).replace("\\u0026nbsp;", " ")
        val myModel = Gson().fromJson(json, FullScoreResponse::class.java)
        // Gson fills List fields with ArrayList, which this cast relies on; a null innings list
        // throws here.
        inningsList = myModel.allInnings!! as ArrayList<InningsItem>
        // Posts the list refresh and the status text to the main thread; with no attached
        // activity, nothing is updated.
        activity?.runOnUiThread(Runnable {
            inningsAdapter.refreshRecyclerView(inningsList)
            requireView().findViewById<TextView>(R.id.tvFullScoreStatus).text = myModel.status
        })
    }

    private fun prepareRv() {
        // The adapter starts with the still-empty inningsList; the view holder is passed by its
        // canonical class name.
        inningsAdapter = GenericAdapter(inningsList, requireContext(), R.layout.item_full_score, FullScoreViewHolder::class.java.canonicalName!!, null)
        val rvFullScore = requireView().findViewById<RecyclerView>(R.id.rvFullScore)
        rvFullScore.setHasFixedSize(true)
        rvFullScore.layoutManager = LinearLayoutManager(requireContext())
        rvFullScore.adapter = inningsAdapter
    }
}
