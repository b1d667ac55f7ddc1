/*
 * Robolectric tests for the rules under the user flows: how match cards split score from overs and
 * reset on rebind, date suffixes, socket payload shapes and failures, view-model lookup, storage
 * defaults, match ordering, API errors reaching the screens, parcelling, socket restarts and room
 * joins. The live-line tests cover test matches, chases, closed and upcoming matches. Card holders
 * are driven directly with Matches parsed from JSON, and socket listeners are either called
 * directly or fed through push.
 */
package cricket.score.live.line

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.os.Parcel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import cricket.score.live.line.di.AppModule
import cricket.score.live.line.models.PostItem
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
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
import cricket.score.live.line.ui.adapters.viewholders.HomeMatchViewHolderLive
import cricket.score.live.line.ui.fragments.fullscore.FullScoreViewModel
import cricket.score.live.line.ui.fragments.liveline.LiveLineViewModel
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
    /**
     * The Robolectric application is the context for inflation and storage.
     */
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Parses JSON with Gson straight into the model, so each test can write a match as plain JSON
     * text.
     */
    private fun match(json: String) = Gson().fromJson(json, Matches::class.java)

    /** Binds one card holder to each match in turn, as a recycled row is rebound. */
    private fun card(vararg matches: Matches, live: Boolean = false): View {
        // No parent is given, so the row has no layout params. The tests read only its text and
        // visibility.
        val view = LayoutInflater.from(context).inflate(if (live) R.layout.item_match_card_live else R.layout.item_match_card, null)
        val holder = if (live) HomeMatchViewHolderLive(view, context) else HomeMatchViewHolder(view, context)
        // As in GenericAdapter, the holder gets the whole list and the listener before any
        // position. initView is not called here.
        holder.initDataForRecyclerView(arrayListOf(*matches))
        holder.itemClickListenerCallBack(null)
        // Each index is bound in turn on the same holder, so the last match must fully replace
        // whatever earlier bindings set.
        matches.indices.forEach { holder.currentItemPosition(it) }
        return view
    }

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    @Test
    fun matchCardScoreText() {
        // A two-innings score, '250/10 (80.2) & 45/1 (10)', loses each bracketed overs part to
        // give '250/10 & 45/1', and the overs cell is hidden. A single innings, '301/8 (90)',
        // splits into '301/8' and '90'.
        val test = card(match("""{"mid":"1","all_static":[{"team1":"A","team2":"B","match_status":1}],
            "score":[{"team":"A","score":"250/10 (80.2) & 45/1 (10)"},{"team":"B","score":"301/8 (90)"}]}"""))
        assertEquals("250/10 & 45/1", text(test, R.id.tvteam1Score))
        assertEquals(View.GONE, test.findViewById<View>(R.id.tvteam1Overs).visibility)
        assertEquals("301/8", text(test, R.id.tvteam2Score))
        assertEquals("90", text(test, R.id.tvteam2Overs))
        // An upcoming match (status 0) with no scores shows the team names, and its toss line
        // shows the start time formatted by stringtoDate.
        val upcoming = card(match("""{"mid":"2","all_static":[{"team1":"C","team2":"D","match_status":0,
            "start_time":1767337200000}]}"""))
        assertEquals("C vs D", text(upcoming, R.id.tvCurrentMatch))
        assertEquals(RequiredFunctions.stringtoDate("1767337200000"), text(upcoming, R.id.tvCurrentMatchToss))
    }

    @Test
    fun reboundCardsShowOnlyTheNewMatch() {
        fun scores(first: String, second: String, status: String = "") = match("""{"mid":"1",
            "all_static":[{"team1":"A","team2":"B","match_status":1,"status":"$status"}],
            "score":[{"team":"A","score":"$first"},{"team":"B","score":"$second"}]}""")
        // The first binding hides the overs cell. Rebinding to a single innings must show it again
        // with '18.2', and an empty opponent score stays empty.
        val card = card(scores("250/10 (80.2) & 45/1 (10)", "301/8 (90)"), scores("120/3 (18.2)", ""))
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.tvteam1Overs).visibility)
        assertEquals("120/3", text(card, R.id.tvteam1Score))
        assertEquals("18.2", text(card, R.id.tvteam1Overs))
        assertEquals("", text(card, R.id.tvteam2Score))
        // Without all_static, a bare '99' has no brackets, so it is all score and the overs cell
        // is empty.
        val noStatic = card(match("""{"mid":"2","score":[{"team":"A","score":"99"},{"team":"B","score":""}]}"""))
        assertEquals("99", text(noStatic, R.id.tvteam1Score))
        assertEquals("", text(noStatic, R.id.tvteam1Overs))
        // On the live card, rebinding to a match with no status and no opponent score clears the
        // toss text and every other cell left from the first match.
        val live = card(scores("120/3 (18.2)", "150/5 (20)", "Toss: A"), scores("250/10 (80.2) & 45/1 (10)", ""), live = true)
        assertEquals("250/10 & 45/1", text(live, R.id.tvteam1Score))
        assertEquals(listOf("", "", "", ""), listOf(R.id.tvteam1Overs, R.id.tvteam2Score, R.id.tvteam2Overs, R.id.tvCurrentMatchToss).map { text(live, it) })
        // A side that has not batted leaves its own cell empty, while the other side's '50/1 (5)'
        // still shows as '50/1'.
        val notBatted = card(scores("", "50/1 (5)"), live = true)
        assertEquals("50/1", text(notBatted, R.id.tvteam2Score))
    }

    @Test
    fun startDateSuffixes() {
        // takeLast(4) keeps the two-digit day and its suffix. Days 11, 12 and 13 take 'th', while
        // 1 and 21 take 'st', 2 and 22 take 'nd', and 3 and 23 take 'rd'.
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
        // The listeners are called directly, with no socket. One JSON object yields a one-match
        // list, an array yields one list holding all its matches, and unparseable text calls
        // onFailure once.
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
        // Sub is registered by its exact class. A request for Base falls back to the registered
        // subtype assignable to it and returns the same instance. An unregistered class throws
        // IllegalArgumentException, and a provider that throws surfaces as a RuntimeException.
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
        // A fresh storage returns these defaults: match id 0, speaker on, English with code 'en',
        // an empty match name and an empty team list.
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
        // Priorities 3, 9 and 5 sort to 9, 5, 3, so the natural order of Matches puts the highest
        // priority first.
        val list = listOf(3, 9, 5).map { match("""{"mid":"$it","all_static":[{"priority":$it}]}""") }
        assertEquals(listOf("9", "5", "3"), list.sorted().map { it.matchId })
    }

    @Test
    fun serverErrorReachesTheScreensAsTheErrorState() {
        // Every match call fails, while the post call emits an empty PostData. All four screens'
        // data must still end in the ERROR status.
        val api = object : CricketAPI {
            override fun getAllMatches(): Flowable<List<Matches>> = Flowable.error(RuntimeException("down"))
            override fun getMatches(): Flowable<List<Matches>> = Flowable.error(RuntimeException("down"))
            override fun fetchTrendingPost(userId: String) = Flowable.just(cricket.score.live.line.models.PostData())
            override fun getMatchById(matchId: String): Flowable<Matches> = Flowable.error(RuntimeException("down"))
        }
        val viewModel = HomeViewModel(api)
        val matches = viewModel.observeHomeMatches()!!
        val posts = viewModel.observePostData("")!!
        val liveLine = LiveLineViewModel(api).getMatch("1")!!
        val fullScore = FullScoreViewModel(api).getMatch("1")
        // Each LiveData gets an observer so that it stays active and its source delivers while the
        // test polls the values.
        listOf(matches, posts, liveLine, fullScore).forEach { it.observeForever {} }
        waitUntil("the error states") {
            listOf(matches, posts, liveLine, fullScore).all { it.value?.status == Resources.Status.ERROR }
        }
    }

    @Test
    fun matchScreenGetsItsOwnViewModelAndLogsNoBodies() {
        AppStorage(context).matchId = 106
        val intent = Intent(context, FullScoreCardActivity::class.java)
            .putExtra(Constants.INTENT_PARAMS.INTENT_PARAM_MATCH_ID, "106")
        val activity = Robolectric.buildActivity(FullScoreCardActivity::class.java, intent).setup().get()
        // The view model comes from the activity's own providerFactory and must load match 106
        // successfully.
        val match = ViewModelProvider(activity, activity.providerFactory).get(FullScoreViewModel::class.java).getMatch("106")
        match.observeForever {}
        waitUntil("the match") { match.value?.status == Resources.Status.SUCCESS }
        assertEquals("106", match.value!!.data!!.matchId)
        // single() fails if the client has no logging interceptor or more than one. The one
        // present must be set to NONE, so it logs nothing.
        val client = AppModule().provideRetrofitNewsInstance().callFactory() as OkHttpClient
        assertEquals(HttpLoggingInterceptor.Level.NONE, client.interceptors.filterIsInstance<HttpLoggingInterceptor>().single().level)
    }

    @Test
    fun postWithoutLikesParcels() {
        // The likes map is empty, and writing then reading through a Parcel must give back an
        // equal PostItem.
        val post = Gson().fromJson("""{"img":"","user_name":"Rina","userLiked":{},"post_id":"p1","post":"Hi","fileExtention":""}""", PostItem::class.java)
        val parcel = Parcel.obtain()
        post.writeToParcel(parcel, 0)
        // Rewinds the parcel so that reading starts where writing began.
        parcel.setDataPosition(0)
        assertEquals(post, PostItem.CREATOR.createFromParcel(parcel))
    }

    @Test
    fun restartedSocketDeliversOnceAndJoinsTheMatchRoomWhenConnected() {
        var balls = 0
        val service = SocketService()
        service.registerListener(object : SocketListener {
            override fun onSuccess(matches: List<Matches>) {}
            override fun onFailure() {}
            override fun updateUmpireAndText(score: String, scoreStr: String) { balls++ }
            override fun onBallStarted() {}
        })
        // Start, stop, start: a single ball pushed afterwards must arrive exactly once, so nothing
        // from the first start may still fire.
        service.startListening()
        service.stopListening()
        service.startListening()
        waitUntil("the connection") { service.socket!!.connected() }
        // The pauses give the connection time before the push, and give any duplicate delivery
        // time to arrive before the count is checked.
        Thread.sleep(1000)
        push("all", "ballUpdate", """[{"score":"4","score_str":"FOUR"}]""")
        waitUntil("the ball") { balls > 0 }
        Thread.sleep(500)
        assertEquals(1, balls)
        // After the service joins room 101, a ball pushed to that room becomes the second
        // callback.
        service.startMatchListening("101")
        Thread.sleep(1000)
        push("101", "ballUpdate", """[{"score":"6","score_str":"SIX"}]""")
        waitUntil("the match room's ball", 5) { balls == 2 }
        service.stopListening()
    }

    /**
     * Stores the id and passes it as the extra, then returns the score screen's root view without
     * waiting. Each caller waits for its own field.
     */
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
        // For match 103 in its second innings, the main score keeps its overs in brackets. The
        // other side shows '235/10 (75) ' with a trailing space, and '& 0/0 (0)' on its overs
        // line.
        assertEquals("250/10 (80.2)", text(test, R.id.tvScoreLiveLine))
        assertEquals("2nd Innings", text(test, R.id.tvIninigsLiveLine))
        assertEquals("235/10 (75) ", text(test, R.id.tvTeam2ScoreLiveLine))
        assertEquals("& 0/0 (0)", text(test, R.id.tvTeam2OversLiveLine))
        val chase = liveLine("102")
        waitUntil("the chase") { text(chase, R.id.tvNameLiveLine).isNotEmpty() }
        // For match 102, the other side's overs line reads 'Yet to bat', and the scorecard list is
        // still empty after a second.
        assertEquals("Yet to bat", text(chase, R.id.tvTeam2OversLiveLine))
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(0, chase.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvFullScore).adapter!!.itemCount)
    }

    @Test
    fun closedMatchPushWithOneTeam() {
        val root = liveLine("106")
        waitUntil("the closed match") { text(root, R.id.tvteam1ClosedScore).isNotEmpty() }
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        // The delta carries only one team's score. That team's line updates to '171/6 (20)', and
        // the other line keeps its earlier '160/9 (20)'.
        push("106", "delta_change", """{"mid":"106","all_static":[{"match_status":2,"status":"Otters won"}],"score":[{"team":"Otters","id":12,"score":"171/6 (20)","update_time":"6002"}]}""")
        waitUntil("the pushed score") { text(root, R.id.tvteam1ClosedScore) == "171/6 (20)" }
        assertEquals("160/9 (20)", text(root, R.id.tvteam2ClosedScore))
    }

    @Test
    fun upcomingMatchWithoutScoresOpens() {
        val root = liveLine("104")
        waitUntil("the upcoming match") { text(root, R.id.tvMatchStarts).isNotEmpty() }
        // A match with no scores still opens, showing the upcoming layout and the venue text.
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.upcomingLayout).visibility)
        assertEquals("Harbour Oval", text(root, R.id.tvMatchStart))
    }

    @Test
    fun socketFailureBeforeAnyDataShowsTheEmptyState() {
        // No data has loaded for match 999, so the empty card stays hidden. It appears once a
        // delta whose score is a number instead of a list fails to parse.
        val root = liveLine("999")
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(View.GONE, root.findViewById<View>(R.id.cvFullScoreEmpty).visibility)
        push("999", "delta_change", """{"mid":"999","score":5}""")
        waitUntil("the empty state") { root.findViewById<View>(R.id.cvFullScoreEmpty).visibility == View.VISIBLE }
    }
}
