/*
 * Robolectric tests that drive whole user flows: the splash timer, the Discover lists, the
 * fixtures tabs, cards opening the score screen, live-line redraws after pushed events, the
 * scorecard, the language sheet and back navigation. Helpers start MainActivity and wait for its
 * home list, switch to the fixtures tab, open the score screen for a match, and lay out a
 * RecyclerView so a row's views can be read. Events reach the app through push, and asynchronous
 * results are awaited with waitUntil.
 */
package cricket.score.live.line

import android.content.Intent
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.google.android.material.bottomnavigation.BottomNavigationView
import cricket.score.live.line.StandIn.push
import cricket.score.live.line.StandIn.waitUntil
import cricket.score.live.line.ui.FullScoreCardActivity
import cricket.score.live.line.ui.MainActivity
import cricket.score.live.line.ui.SplashActivity
import cricket.score.live.line.utils.Constants
import cricket.score.live.line.utils.storage.AppStorage
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** One test per job, through the app's own start, views and the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class JobsTest {

    /**
     * setup() takes the activity through create, start and resume and makes it visible. The home
     * list fills asynchronously, so the helper returns only once the list holds at least one row.
     */
    private fun startMain(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil("the home matches") { count(main.findViewById(R.id.rvHomeMatches)) > 0 }
        return main
    }

    /**
     * Returns zero while no adapter is attached, so polling conditions can run before the list is
     * wired.
     */
    private fun count(rv: RecyclerView) = rv.adapter?.itemCount ?: 0

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    /**
     * Robolectric does no layout on its own, so the list is measured and laid out in a 1000 by
     * 3000 pixel box before a holder is requested. A position outside the laid-out rows has no
     * holder, and the !! then throws.
     */
    private fun row(rv: RecyclerView, position: Int): View {
        rv.measure(0, 0); rv.layout(0, 0, 1000, 3000)
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Selecting the bottom-bar item replaces the content fragment. The wait looks the fixtures
     * fragment up by its tag and needs both its view and a non-empty match list before returning
     * that root view.
     */
    private fun fixtures(main: MainActivity): View {
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.fixturesFragment
        waitUntil("the fixtures") { main.supportFragmentManager.findFragmentByTag(Constants.TAG.TAG_FIXTURES_FRAGMENT)?.view?.let { count(it.findViewById(R.id.rvMatches)) > 0 } == true }
        return main.supportFragmentManager.findFragmentByTag(Constants.TAG.TAG_FIXTURES_FRAGMENT)!!.requireView()
    }

    /**
     * The id is written to storage as an int and also sent as a string extra, the same pair a card
     * tap produces. The screen counts as ready once the live-line title is non-empty.
     */
    private fun openMatch(matchId: String): FullScoreCardActivity {
        AppStorage(RuntimeEnvironment.getApplication()).matchId = matchId.toInt()
        val intent = Intent(RuntimeEnvironment.getApplication(), FullScoreCardActivity::class.java)
            .putExtra(Constants.INTENT_PARAMS.INTENT_PARAM_MATCH_ID, matchId)
        val activity = Robolectric.buildActivity(FullScoreCardActivity::class.java, intent).setup().get()
        waitUntil("the live line") { text(activity.window.decorView, R.id.tvNameLiveLine).isNotEmpty() }
        return activity
    }

    /**
     * Two seconds in, nothing has started. At three seconds MainActivity starts and the splash
     * finishes. A second splash that is paused and stopped after one second must start nothing,
     * even three seconds later.
     */
    @Test
    fun splashIsFullScreenAndOpensMainAfterThreeSeconds() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Only the fullscreen bit is checked, so other window flags may also be set.
        assertTrue(splash.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN != 0)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(null, shadowOf(splash).nextStartedActivity)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
        val left = Robolectric.buildActivity(SplashActivity::class.java).setup()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        left.pause().stop()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals(null, shadowOf(left.get()).nextStartedActivity)
    }

    @Test
    fun discoverShowsServerMatchesAndAllMatchesOpensFixtures() {
        val main = startMain()
        val rv = main.findViewById<RecyclerView>(R.id.rvHomeMatches)
        // The six server matches become six rows. Row 0 is live, so its layout shows the live
        // marker.
        assertEquals(6, count(rv))
        val live = row(rv, 0)
        assertEquals(View.VISIBLE, live.findViewById<View>(R.id.tvCurrentMatchLive).visibility)
        assertEquals("Kestrels vs Otters", text(live, R.id.tvCurrentMatch))
        // The score cell shows only runs and wickets, and the overs have their own cell.
        assertEquals("120/3", text(live, R.id.tvteam1Score))
        assertEquals("15.3", text(live, R.id.tvteam1Overs))
        assertEquals("Otters vs Falcons", text(row(rv, 3), R.id.tvCurrentMatch))
        // Row 3 uses a layout without the live marker, so findViewById returns null rather than a
        // hidden view.
        assertEquals(null, row(rv, 3).findViewById<View>(R.id.tvCurrentMatchLive))
        // Tapping All Matches switches to the Fixtures tab, which the test sees through the
        // toolbar title.
        main.findViewById<View>(R.id.rlAllMatches).performClick()
        waitUntil("the fixtures tab") { text(main.window.decorView, R.id.tvTabTitle) == "Fixtures" }
    }

    @Test
    fun discoverListsTrendingPosts() {
        val main = startMain()
        val rv = main.findViewById<RecyclerView>(R.id.rvHomeList)
        // The posts list may still be empty when the matches appear, so the test waits for exactly
        // three rows.
        waitUntil("the posts") { count(rv) == 3 }
        val first = row(rv, 0)
        assertEquals("Rina", text(first, R.id.tvCommPostUserName))
        // The initial cell holds the first letter of the poster's name.
        assertEquals("R", text(first, R.id.tvNameAbr))
        assertEquals("What a finish at Harbour Oval!", text(first, R.id.tvItemCommPostCaption))
        // createdFromResId shows which drawable a background was built from: the first row's
        // initial is blue and the second row's is green.
        val blue = shadowOf(first.findViewById<View>(R.id.tvNameAbr).background).createdFromResId
        val green = shadowOf(row(rv, 1).findViewById<View>(R.id.tvNameAbr).background).createdFromResId
        assertEquals(R.drawable.bg_name_initial_blue, blue)
        assertEquals(R.drawable.bg_name_initial_green, green)
    }

    @Test
    fun fixturesSplitSortAndStoreTheTopLiveMatch() {
        val main = startMain()
        val view = fixtures(main)
        val rv = view.findViewById<RecyclerView>(R.id.rvMatches)
        // Reads every row's title, laying the list out again each time so that every row has a
        // holder.
        fun shown() = (0 until count(rv)).map { text(row(rv, it), R.id.tvCurrentMatch) }
        // The Live tab lists its matches in this order. The top row is match 102, and that id is
        // stored as the current match.
        assertEquals(listOf("Falcons vs Herons", "Lynxes vs Badgers", "Kestrels vs Otters"), shown())
        assertEquals(102, AppStorage(main).matchId)
        // The Upcoming tab changes the header text and swaps in the upcoming matches.
        view.findViewById<View>(R.id.tvUpcoming).performClick()
        assertEquals("Upcoming Matches", text(view, R.id.tvHeaderMatches))
        assertEquals(listOf("Herons vs Kestrels", "Otters vs Falcons"), shown())
        view.findViewById<View>(R.id.tvClosed).performClick()
        assertEquals(listOf("Otters vs Lynxes"), shown())
        // The selected tab's label turns white, and while the tab has matches the empty text stays
        // hidden.
        assertEquals(android.graphics.Color.WHITE, view.findViewById<TextView>(R.id.tvClosed).currentTextColor)
        assertEquals(View.GONE, view.findViewById<View>(R.id.tvEmpty).visibility)
        (main.supportFragmentManager.findFragmentByTag(Constants.TAG.TAG_FIXTURES_FRAGMENT)
            as cricket.score.live.line.ui.fragments.fixtures.FixturesFragment).upcomingMatchList.clear()
        // With the fragment's upcoming list emptied directly, selecting Upcoming again must show
        // the empty text and image and hide the list.
        view.findViewById<View>(R.id.tvUpcoming).performClick()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.tvEmpty).visibility)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.ivEmpty).visibility)
        assertEquals(View.GONE, rv.visibility)
    }

    @Test
    fun pushedDeltaChangesTheCardsShown() {
        val main = startMain()
        val rv = main.findViewById<RecyclerView>(R.id.rvHomeMatches)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        // A delta may arrive as a single object. Kestrels' '126/3 (16)' must reach row 0 of
        // Discover as '126/3', with the overs split off.
        push("all", "delta_change", """{"mid":"101","score":[{"team":"Kestrels","id":11,"score":"126/3 (16)","update_time":"1002"},{"team":"Otters","id":12,"score":"160/7 (20)","update_time":"1002"}]}""")
        waitUntil("the pushed score on Discover") { text(row(rv, 0), R.id.tvteam1Score) == "126/3" }
        val view = fixtures(main)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        // The same event may also arrive as an array. Here match 102, the top fixtures row, gets
        // '95/2 (11)' while its other team's score stays empty.
        push("all", "delta_change", """[{"mid":"102","score":[{"team":"Falcons","id":13,"score":"95/2 (11)","update_time":"2002"},{"team":"Herons","id":14,"score":"","update_time":"2002"}]}]""")
        val fixturesRv = view.findViewById<RecyclerView>(R.id.rvMatches)
        waitUntil("the pushed score on Fixtures") { text(row(fixturesRv, 0), R.id.tvteam1Score) == "95/2" }
        // An entry without a score comes first, and the later entry for match 102 must still be
        // applied, moving the row to '99/2'.
        push("all", "delta_change", """[{"mid":"103"},{"mid":"102","score":[{"team":"Falcons","id":13,"score":"99/2 (12)","update_time":"2003"},{"team":"Herons","id":14,"score":"","update_time":"2003"}]}]""")
        waitUntil("the score after a scoreless entry") { text(row(fixturesRv, 0), R.id.tvteam1Score) == "99/2" }
    }

    @Test
    fun tappingACardOpensTheMatchAndBackReturnsToMain() {
        val main = startMain()
        row(main.findViewById(R.id.rvHomeMatches), 0).performClick()
        // The tap starts the score screen with the match id as a string extra and also stores it
        // in storage as an int.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(FullScoreCardActivity::class.java.name, intent.component!!.className)
        assertEquals("101", intent.getStringExtra(Constants.INTENT_PARAMS.INTENT_PARAM_MATCH_ID))
        assertEquals(101, AppStorage(main).matchId)
        val card = Robolectric.buildActivity(FullScoreCardActivity::class.java, intent).setup().get()
        val tabs = card.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tlScore)
        // The score screen has exactly two tabs, in this order.
        assertEquals(listOf("Live Line", "Scorecard"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        card.findViewById<View>(R.id.navBack).performClick()
        // Going back from the score screen starts MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(card).nextStartedActivity.component!!.className)
        val deepLink = Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://scores.example/match/106"))
        // A VIEW intent without the match extra still yields match 106, read from the end of its
        // data URI's path. Only create() is needed for that.
        assertEquals(106, Robolectric.buildActivity(FullScoreCardActivity::class.java, deepLink).create().get().matchId)
    }

    @Test
    fun liveLineShowsTheMatchAndRedrawsOnPush() {
        val root = openMatch("101").window.decorView
        assertEquals("Riverside Cup", text(root, R.id.tvNameLiveLine))
        assertEquals("Harbour Oval", text(root, R.id.tvDetailLiveLine))
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.liveLayout).visibility)
        assertEquals("Arlo Venn*", text(root, R.id.tvBat1NameLiveLine))
        // Batting figures read as runs, then balls in brackets.
        assertEquals("45 (30)", text(root, R.id.tvBat1RunLiveLine))
        assertEquals("Cato Marsh", text(root, R.id.tvBall1NameLiveLine))
        // The run rate counts balls as sixths of an over. 15.3 overs is 93 balls, or 15.5 overs,
        // and 120 / 15.5 = 7.741…, shown to two places as 7.74.
        assertEquals("CRR: 7.74", text(root, R.id.tvRRLiveLine))
        assertEquals("Over 15.3", text(root, R.id.tvOverBB))
        // The other team's score keeps a trailing space, and its overs are shown separately as '20
        // Ovs'.
        assertEquals("160/7 ", text(root, R.id.tvTeam2ScoreLiveLine))
        assertEquals("20 Ovs", text(root, R.id.tvTeam2OversLiveLine))
        // The ball-by-ball list starts with six rows.
        assertEquals(6, count(root.findViewById(R.id.rvBBLiveLine)))
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        // After a push with prev_overs '6 6', the list is rebuilt to two rows, one per
        // space-separated entry.
        push("101", "delta_change", """{"mid":"101","score":[{"team":"Kestrels","id":11,"score":"132/4 (17)","update_time":"1003","prev_overs":"6 6"},{"team":"Otters","id":12,"score":"160/7 (20)","update_time":"1003"}]}""")
        waitUntil("the pushed score on Live Line") { text(root, R.id.tvScoreLiveLine) == "132/4 (17)" }
        assertEquals(2, count(root.findViewById(R.id.rvBBLiveLine)))
        // At 17.1 with prev_overs '4', the list drops to one row.
        push("101", "delta_change", """{"mid":"101","score":[{"team":"Kestrels","id":11,"score":"136/4 (17.1)","update_time":"1004","prev_overs":"4"},{"team":"Otters","id":12,"score":"160/7 (20)","update_time":"1004"}]}""")
        waitUntil("the first ball of an over") { count(root.findViewById(R.id.rvBBLiveLine)) == 1 }
    }

    @Test
    fun ballEventsSpeakerShareAndScorecardButton() {
        val activity = openMatch("101")
        val root = activity.window.decorView
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        // A FOUR ball event switches the umpire image to the four drawable and shows the run
        // image.
        push("101", "ballUpdate", """[{"score":"4","score_str":"FOUR"}]""")
        val umpire = root.findViewById<android.widget.ImageView>(R.id.ivUmpireBB)
        waitUntil("the four") { shadowOf(umpire.drawable).createdFromResId == R.drawable.ic_umpire_4 }
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.ivBBRun).visibility)
        // The speaker button turns the stored flag from its default of on to off and changes its
        // label.
        root.findViewById<View>(R.id.ibBBSpeakOn).performClick()
        assertEquals(false, AppStorage(activity).isSpeakerOn)
        assertEquals("OFF", text(root, R.id.tvSpeakOn))
        val player = activity.supportFragmentManager.fragments
            .filterIsInstance<cricket.score.live.line.ui.fragments.liveline.LiveLineFragment>().first().mediaPlayer
        // The player's state is saved after muting. The SIX that follows must leave it unchanged,
        // so no sound plays while muted.
        val stopped = shadowOf(player).state
        push("101", "ballUpdate", """[{"score":"6","score_str":"SIX"}]""")
        waitUntil("the six") { shadowOf(umpire.drawable).createdFromResId == R.drawable.ic_boundary6 }
        assertEquals(stopped, shadowOf(player).state)
        root.findViewById<View>(R.id.baseShare).performClick()
        // Share opens a chooser, so the shared text is inside the wrapped EXTRA_INTENT. That text
        // begins with the total score.
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Total score 120/3 (15.3)."))
        // The scorecard button moves the pager to its second page, index 1.
        root.findViewById<View>(R.id.ivOpenScoreCardLiveLine).performClick()
        assertEquals(1, activity.findViewById<androidx.viewpager.widget.ViewPager>(R.id.vpScore).currentItem)
        val fragment = activity.supportFragmentManager.fragments
            .filterIsInstance<cricket.score.live.line.ui.fragments.liveline.LiveLineFragment>().first()
        // The live-line fragment is removed, and then both socket callbacks are called on it
        // directly. The test passes only if neither call throws after removal.
        activity.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
        fragment.onBallStarted()
        fragment.updateUmpireAndText("4", "FOUR")
    }

    @Test
    fun scorecardShowsEachInningsAndExpands() {
        val activity = openMatch("106")
        val root = activity.window.decorView
        // Match 106 is finished, so the closed layout shows and the scorecard lists two innings.
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.closedLayout).visibility)
        val rv = root.findViewById<RecyclerView>(R.id.rvFullScore)
        waitUntil("the scorecard") { count(rv) == 2 }
        assertEquals("Otters won by 12 runs", text(root, R.id.tvFullScoreStatus))
        val innings = row(rv, 0)
        assertEquals("Otters Innings", text(innings, R.id.tvFullScoreIningsNameSmall))
        // Tapping the small header expands the innings. Batting rows read as runs, then balls in
        // brackets.
        innings.findViewById<View>(R.id.clFullScoreSmall).performClick()
        assertEquals(View.VISIBLE, innings.findViewById<View>(R.id.clFullScoreLarge).visibility)
        val bat = innings.findViewById<RecyclerView>(R.id.rvFullScoreBat)
        assertEquals("64 (41)", text(row(bat, 0), R.id.tvItemFullScoreBatRB))
        assertEquals("31", text(row(innings.findViewById(R.id.rvFullScoreBall), 0), R.id.tvItemFullScoreBallR))
        // The total line gives wickets and overs in brackets.
        assertEquals("(6 wkts, 20 Ov)", text(innings, R.id.tvFullScoreTotalDetail))
        // Every yet-to-bat name is followed by a newline, the last one included.
        assertEquals("Kit Lowe\nMax Orme\n", text(innings, R.id.tvFullScoreYetToBat))
        // The top bar collapses the innings again. The second innings keeps its yet-to-bat group
        // hidden.
        innings.findViewById<View>(R.id.viewFullScoreTopBar).performClick()
        assertEquals(View.GONE, innings.findViewById<View>(R.id.clFullScoreLarge).visibility)
        assertEquals(View.GONE, row(rv, 1).findViewById<View>(R.id.groupFullScoreYetToBat).visibility)
    }

    @Test
    fun languageSheetStoresTheChoiceAndRestarts() {
        val main = startMain()
        // With the stored code emptied, pressing Continue before picking a row only shows a toast.
        AppStorage(main).languageCode = ""
        main.findViewById<View>(R.id.navProfile).performClick()
        // Idling lets the sheet's fragment transaction run before the sheet is looked up by its
        // tag.
        ShadowLooper.idleMainLooper()
        val sheet = main.supportFragmentManager.findFragmentByTag("Language")!!.requireView()
        val rv = sheet.findViewById<RecyclerView>(R.id.rvLangSelection)
        assertEquals(8, count(rv))
        sheet.findViewById<View>(R.id.btnLangContinue).performClick()
        assertEquals("Please choose a language", ShadowToast.getTextOfLatestToast())
        // Row 1 is Hindi, and continuing stores both its code and its name.
        row(rv, 1).performClick()
        sheet.findViewById<View>(R.id.btnLangContinue).performClick()
        assertEquals("hi", AppStorage(main).languageCode)
        assertEquals("Hindi", AppStorage(main).langId)
        // The restart into MainActivity is checked after 300 ms of looper time.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        assertEquals(MainActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun bottomBarAndBackNavigation() {
        val main = startMain()
        fixtures(main)
        assertEquals("Fixtures", text(main.window.decorView, R.id.tvTabTitle))
        // Back from Fixtures returns to Discover. On Discover, the first back only shows a toast
        // and the second finishes the activity.
        main.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertEquals("Discover", text(main.window.decorView, R.id.tvTabTitle))
        main.onBackPressed()
        assertEquals("Press again to exit!", ShadowToast.getTextOfLatestToast())
        assertTrue(!main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
