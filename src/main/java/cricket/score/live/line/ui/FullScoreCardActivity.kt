/*
 * Shows one match's full scorecard as tabbed pages. onCreate first works out the match id from a
 * deep link or an extra, then builds the pager adapter with that id, binds the tab strip to the
 * pager and shows the pager. The id has to be set before setViewPager runs, because the adapter
 * takes it when it is created. A back press finishes this screen and brings MainActivity to the
 * front.
 */
package cricket.score.live.line.ui

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import cricket.score.live.line.R
import cricket.score.live.line.ui.adapters.ViewPagerAdapter
import cricket.score.live.line.ui.fragments.fullscore.FullScoreViewModel
import cricket.score.live.line.utils.Constants
import cricket.score.live.line.utils.storage.AppStorage
import cricket.score.live.line.viewmodels.ViewModelProviderFactory
import javax.inject.Inject
import javax.inject.Named
import kotlinx.android.synthetic.main.activity_full_scorecard.*

/**
 * @description this is the full scorecard activity which is a view pager with tablines
 */
class FullScoreCardActivity : BaseActivity() {

    val TAG = "FullScoreCardActivity"
    @Inject
    lateinit var providerFactory: ViewModelProviderFactory
    // Built on first read, not at construction, so it can only be read after injection has set
    // providerFactory.
    private val viewModel : FullScoreViewModel by lazy {
        ViewModelProvider(this,providerFactory).get(FullScoreViewModel::class.java)
    }
    @Inject
    @Named("storage")
    lateinit var appStorage: AppStorage
    lateinit var viewPagerAdapter : ViewPagerAdapter
    var matchId = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_full_scorecard)

        appStorage = AppStorage(this)
        // A deep link carries the match id as the last path segment (0 when it is not a number);
        // otherwise the id must come as a string extra, which must parse as an Int.
        matchId = if(intent.data!=null){
            // For example, a link ending in /1234 gives 1234, and one ending in /live gives 0.
            intent.data!!.lastPathSegment?.toIntOrNull() ?: 0
        }else
            intent.getStringExtra(Constants.INTENT_PARAMS.INTENT_PARAM_MATCH_ID)!!.toInt()
        // Becomes null when the extra is absent, as with a deep link that carries only the id.
        title = intent.getStringExtra(Constants.INTENT_PARAMS.INTENT_PARAM_MATCH_NAME)

        // Must follow the matchId assignment, since the adapter keeps the id it is given here.
        setViewPager()

        navBack.setOnClickListener { onBackPressed() }

        hideEmptyState()
    }

    // This and showEmptyState are opposites: each leaves exactly one of the empty card and the
    // pager visible.
    fun hideEmptyState() {
        cvFullScoreEmpty.visibility = View.GONE
        vpScore.visibility = View.VISIBLE
    }
    fun showEmptyState() {
        cvFullScoreEmpty.visibility = View.VISIBLE
        vpScore.visibility = View.GONE
    }

    // super finishes this activity. CLEAR_TOP then brings back an existing MainActivity in the
    // task, dropping what sits above it, rather than stacking a second one.
    override fun onBackPressed() {
        super.onBackPressed()
        val mainIntent = Intent(this,
            MainActivity::class.java)
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(mainIntent)
    }


    private fun setViewPager() {
        viewPagerAdapter = ViewPagerAdapter(supportFragmentManager, this,matchId)

        vpScore.adapter = viewPagerAdapter
        // Keeps two pages on each side alive, so moving between nearby tabs does not rebuild their
        // fragments.
        vpScore.offscreenPageLimit = 2

        // Tabs are created from the adapter's page titles and stay in step with pager swipes.
        tlScore.setupWithViewPager(vpScore)
        tlScore.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Unlike a back press, the toolbar home button only finishes and does not relaunch
            // MainActivity.
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

}
