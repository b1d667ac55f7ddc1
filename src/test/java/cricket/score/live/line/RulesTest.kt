package cricket.score.live.line

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import cricket.score.live.line.StandIn.push
import cricket.score.live.line.StandIn.waitUntil
import cricket.score.live.line.models.Matches
import cricket.score.live.line.network.CricketAPI
import cricket.score.live.line.network.Resources
import cricket.score.live.line.network.SocketListener
import cricket.score.live.line.network.SocketService
import cricket.score.live.line.ui.FullScoreCardActivity
import cricket.score.live.line.ui.adapters.RecyclerViewClickListener
import cricket.score.live.line.ui.adapters.viewholders.HomeMatchViewHolder
import cricket.score.live.line.ui.fragments.home.HomeViewModel
import cricket.score.live.line.utils.Constants
import cricket.score.live.line.utils.RequiredFunctions
import cricket.score.live.line.utils.storage.AppStorage
import cricket.score.live.line.viewmodels.ViewModelProviderFactory
import io.reactivex.Flowable
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The rules, branches and error paths the jobs rest on. */
@RunWith(RobolectricTestRunner::class)
class RulesTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun match(json: String) = Gson().fromJson(json, Matches::class.java)

    private fun card(match: Matches): View {
        val view = LayoutInflater.from(context).inflate(R.layout.item_match_card, null)
        val holder = HomeMatchViewHolder(view, context)
        holder.initDataForRecyclerView(arrayListOf(match))
        holder.itemClickListenerCallBack(null)
        holder.currentItemPosition(0)
        return view
    }

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    @Test
    fun matchCardScoreText() {
        val test = card(match("""{"mid":"1","all_static":[{"team1":"A","team2":"B","match_status":1}],
            "score":[{"team":"A","score":"250/10 (80.2) & 45/1 (10)"},{"team":"B","score":"301/8 (90)"}]}"""))
        assertEquals("250/10 & 45/1", text(test, R.id.tvteam1Score))
        assertEquals(View.GONE, test.findViewById<View>(R.id.tvteam1Overs).visibility)
        assertEquals("301/8", text(test, R.id.tvteam2Score))
        assertEquals("90", text(test, R.id.tvteam2Overs))
        val upcoming = card(match("""{"mid":"2","all_static":[{"team1":"C","team2":"D","match_status":0,
            "start_time":1767337200000}]}"""))
        assertEquals("C vs D", text(upcoming, R.id.tvCurrentMatch))
        assertEquals(RequiredFunctions.stringtoDate("1767337200000"), text(upcoming, R.id.tvCurrentMatchToss))
    }

    @Test
    fun startDateSuffixes() {
        fun suffix(day: Int): String {
            val calendar = Calendar.getInstance()
            calendar.set(2026, Calendar.JANUARY, day, 10, 0)
            return RequiredFunctions.stringtoDate(calendar.timeInMillis.toString()).takeLast(4)
        }
        assertEquals(listOf("01st", "02nd", "03rd", "11th", "12th", "13th", "21st", "22nd", "23rd", "30th"),
            listOf(1, 2, 3, 11, 12, 13, 21, 22, 23, 30).map { suffix(it) })
    }

    @Test
    fun socketPayloadsAreOneMatchOrAListAndBadOnesFail() {
        val received = mutableListOf<List<Matches>>()
        var failures = 0
        val service = SocketService()
        service.registerListener(object : SocketListener {
            override fun onSuccess(matches: List<Matches>) { received.add(matches) }
            override fun onFailure() { failures++ }
            override fun updateUmpireAndText(score: String, scoreStr: String) {}
            override fun onBallStarted() {}
        })
        service.deltaMatchesListener.call(JSONObject("""{"mid":"7"}"""))
        service.allMatchesListener.call(JSONArray("""[{"mid":"8"},{"mid":"9"}]"""))
        service.deltaMatchesListener.call("""{"mid": [""")
        assertEquals(listOf(listOf("7"), listOf("8", "9")), received.map { list -> list.map { it.matchId } })
        assertEquals(1, failures)
    }

    @Test
    fun viewModelFactoryFindsExactThenSubtypeAndRejectsUnknown() {
        open class Base : ViewModel()
        class Sub : Base()
        val sub = Sub()
        val factory = ViewModelProviderFactory(mapOf(Sub::class.java to Provider<ViewModel> { sub }))
        assertSame(sub, factory.create(Sub::class.java))
        assertSame(sub, factory.create(Base::class.java))
        val unknown = runCatching { factory.create(HomeViewModel::class.java) }.exceptionOrNull()
        assertTrue(unknown is IllegalArgumentException)
        val failing = ViewModelProviderFactory(mapOf(Sub::class.java to Provider<ViewModel> { error("boom") }))
        assertTrue(runCatching { failing.create(Sub::class.java) }.exceptionOrNull() is RuntimeException)
    }

    @Test
    fun storageDefaults() {
        val storage = AppStorage(context)
        assertEquals(0, storage.matchId)
        assertEquals(true, storage.isSpeakerOn)
        assertEquals("English", storage.langId)
        assertEquals("en", storage.languageCode)
        assertEquals("", storage.matchName)
        assertEquals(0, storage.iPLTeams.size)
    }

    @Test
    fun matchesSortByPriorityHighestFirst() {
        val list = listOf(3, 9, 5).map { match("""{"mid":"$it","all_static":[{"priority":$it}]}""") }
        assertEquals(listOf("9", "5", "3"), list.sorted().map { it.matchId })
    }

    @Test
    fun serverErrorReachesTheScreensAsTheErrorState() {
        val api = object : CricketAPI {
            override fun getAllMatches(): Flowable<List<Matches>> = Flowable.error(RuntimeException("down"))
            override fun getMatches(): Flowable<List<Matches>> = Flowable.error(RuntimeException("down"))
            override fun fetchTrendingPost(userId: String) = Flowable.just(cricket.score.live.line.models.PostData())
            override fun getMatchById(matchId: String): Flowable<Matches> = Flowable.error(RuntimeException("down"))
        }
        val viewModel = HomeViewModel(api)
        val matches = viewModel.observeHomeMatches()!!
        val posts = viewModel.observePostData("")!!
        matches.observeForever {}
        posts.observeForever {}
        waitUntil("the error states") {
            matches.value?.status == Resources.Status.ERROR && posts.value?.status == Resources.Status.ERROR
        }
    }

    private fun liveLine(matchId: String): View {
        AppStorage(context).matchId = matchId.toInt()
        val intent = Intent(context, FullScoreCardActivity::class.java)
            .putExtra(Constants.INTENT_PARAMS.INTENT_PARAM_MATCH_ID, matchId)
        return Robolectric.buildActivity(FullScoreCardActivity::class.java, intent).setup().get().window.decorView
    }

    @Test
    fun liveLineTestSecondInningsAndYetToBat() {
        val test = liveLine("103")
        waitUntil("the test match") { text(test, R.id.tvNameLiveLine).isNotEmpty() }
        assertEquals("250/10 (80.2)", text(test, R.id.tvScoreLiveLine))
        assertEquals("2nd Innings", text(test, R.id.tvIninigsLiveLine))
        assertEquals("235/10 (75) ", text(test, R.id.tvTeam2ScoreLiveLine))
        assertEquals("& 0/0 (0)", text(test, R.id.tvTeam2OversLiveLine))
        val chase = liveLine("102")
        waitUntil("the chase") { text(chase, R.id.tvNameLiveLine).isNotEmpty() }
        assertEquals("Yet to bat", text(chase, R.id.tvTeam2OversLiveLine))
    }

    @Test
    fun socketFailureBeforeAnyDataShowsTheEmptyState() {
        val root = liveLine("999")
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(View.GONE, root.findViewById<View>(R.id.cvFullScoreEmpty).visibility)
        push("999", "delta_change", """{"mid":"999","score":5}""")
        waitUntil("the empty state") { root.findViewById<View>(R.id.cvFullScoreEmpty).visibility == View.VISIBLE }
    }
}
