/*
 * Shows one match's live score screen inside FullScoreCardActivity and fills it from two sources:
 * a view-model LiveData observed once the view exists, and socket callbacks that arrive while the
 * fragment is resumed. Both sources end in populateScoreCard, which writes series, batsmen,
 * bowlers, team scores and run rate into the views and refreshes the horizontal ball-by-ball
 * strip. Separate socket callbacks drive the per-ball umpire animation and, while the speaker is
 * on, a voice clip played through one shared MediaPlayer. The match id is read from storage in
 * onCreate, and MATCH_TYPE and lastUpdatedTime carry state between updates: the first steers score
 * parsing and the second suppresses repeated socket payloads.
 */
package cricket.score.live.line.ui.fragments.liveline

import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.facebook.shimmer.ShimmerFrameLayout
import cricket.score.live.line.R
import cricket.score.live.line.models.AllStaticItem
import cricket.score.live.line.models.Matches
import cricket.score.live.line.models.ScoreItem
import cricket.score.live.line.models.ScoreMiniBatItem
import cricket.score.live.line.models.ScoreMiniBowlItem
import cricket.score.live.line.network.Resources
import cricket.score.live.line.network.SocketListener
import cricket.score.live.line.network.SocketService
import cricket.score.live.line.ui.FullScoreCardActivity
import cricket.score.live.line.ui.adapters.GenericAdapter
import cricket.score.live.line.ui.adapters.RecyclerViewClickListener
import cricket.score.live.line.ui.adapters.viewholders.BallByBallViewHolder
import cricket.score.live.line.utils.Constants
import cricket.score.live.line.utils.RequiredFunctions
import cricket.score.live.line.utils.storage.AppStorage
import cricket.score.live.line.viewmodels.ViewModelProviderFactory
import dagger.android.support.DaggerFragment
import de.hdodenhof.circleimageview.CircleImageView
import javax.inject.Inject
import javax.inject.Named

/**
 * Each socket callback that touches views checks isAdded and posts its work through the host
 * activity's runOnUiThread, so the same instance can serve as the socket listener and the adapter
 * click listener.
 */
class LiveLineFragment : DaggerFragment(), RecyclerViewClickListener, SocketListener {

    @Inject
    lateinit var providerFactory: ViewModelProviderFactory

    @Inject
    @Named("storage")
    lateinit var appStorage: AppStorage
    /**
     * Set from allStatic[0].matchType on every update that carries allStatic, and compared with
     * the test-match constant when parsing scores; it stays empty until the first such update.
     */
    var MATCH_TYPE = ""
    /**
     * Zero until onCreate runs; it is compared as a string with each socket match's matchId and
     * passed as a string to both the view model and the socket.
     */
    private var matchId = 0
    /**
     * Created on first access through the injected factory, so providerFactory must already be
     * injected; the view model is scoped to the fragment, not to its view.
     */
    private val viewModel: LiveLineViewModel by lazy {
        ViewModelProvider(
            this,
            providerFactory
        ).get(LiveLineViewModel::class.java)
    }

    /**
     * Built in prepareBBRecyclerV; updateBallByBallUI throws if it runs before that, and
     * populateScoreCard catches and logs that.
     */
    lateinit var ballByballAdapter: GenericAdapter
    lateinit var mediaPlayer: MediaPlayer
    /**
     * Replaced, not cleared, on each ball-by-ball update; onFailure treats a non-empty list as a
     * sign that data has already been drawn.
     */
    var scoreList = ArrayList<String>()
    /**
     * Starts true; onViewCreated flips it to match the stored preference, and playsound checks it
     * before every clip.
     */
    var isSpeakerOn = true
    lateinit var handler: Handler
    /**
     * Counts score shares; shareScore moves it from 0 up to 3 and then leaves it there.
     */
    private var currentCount = 0
    /**
     * Last score text drawn, reused as the body of a shared message.
     */
    var currentScore = ""
    var currentBallInfo = ""
    @Inject
    lateinit var socketService: SocketService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once per fragment instance, so showing a different match needs a new fragment.
        matchId = AppStorage(requireContext()).matchId
    }

    override fun onResume() {
        super.onResume()
        socketService.registerListener(this)
        // Registration comes before startMatchListening so that updates for this match reach this
        // fragment as soon as listening starts.
        socketService.startMatchListening(matchId.toString())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_live_line, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getMatches only attaches an observer; LiveData delivers to viewLifecycleOwner once it is
        // started, which is after this method, so the player and adapter set up below already
        // exist when data arrives.
        getMatches()
        setupMediaPlayer()
        prepareBBRecyclerV()
        requireView().findViewById<View>(R.id.ibBBSpeakOn)
            .setOnClickListener { toggleSpeaker() }
        // This must follow setupMediaPlayer because turning the speaker off calls
        // mediaPlayer.stop(); isSpeakerOn starts true, so one toggle brings it in line with a
        // stored off.
        if (!appStorage.isSpeakerOn) {
            toggleSpeaker()
        }
        // Switches the host activity's ViewPager to page 1; the cast requires the fragment to live
        // in FullScoreCardActivity.
        requireView().findViewById<View>(R.id.ivOpenScoreCardLiveLine).setOnClickListener {
            (activity as FullScoreCardActivity).findViewById<ViewPager>(R.id.vpScore)
                .setCurrentItem(1)
        }

        requireView().findViewById<View>(R.id.baseShare).setOnClickListener {
            shareScore()
        }
    }

    /**
     * Builds a plain-text share intent whose body depends on currentCount: counts 0, 1 and 2 send
     * the current score and advance the count, so the fourth share reaches 3 and sends the
     * invitation text, and every later share takes that same branch without changing the count.
     */
    private fun shareScore() {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.type = "text/plain"
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Refer and Earn!")
        var msg = ""
        // The count never goes above 3 in this code, so one of the two branches always sets msg.
        when (currentCount) {
            0, 1, 2 -> {
                msg =
                    "Total score $currentScore. I can predict what’s going to happen. hahahahaha \uD83D\uDE1C\n"
                currentCount++
            }
            3 -> {
                msg = "\n\nGet the score a ball before it happens on TV. Download this superb cricketing app and win tons of scratch cards.\nInstall by clicking link below: \n"
                msg += "https://play.google.com/store/apps/details?id=com.example.scoreapp"
            }
        }
        sendIntent.putExtra(Intent.EXTRA_TEXT, msg)
        // Opened through a chooser titled with the app name, so the user picks the target app each
        // time.
        requireContext().startActivity(
            Intent.createChooser(
                sendIntent,
                requireContext().getString(R.string.app_name)
            )
        )
    }

    /**
     * Flips isSpeakerOn and keeps three things in step with it: the button icon, its on/off label
     * and the stored preference. Turning off also stops any clip in progress; turning on plays
     * nothing until the next playsound call.
     */
    private fun toggleSpeaker() {
        if (isSpeakerOn) {
            isSpeakerOn = false
            requireView().findViewById<ImageButton>(R.id.ibBBSpeakOn)
                .setImageResource(R.drawable.ic_voice_off)
            requireView().findViewById<TextView>(R.id.tvSpeakOn).text =
                getString(R.string.abc_capital_off)
            // Skipped when the fragment has no context, in which case the preference is not saved.
            context?.let {
                AppStorage(it).setSpeaker(false)
            }
            mediaPlayer.stop()
        } else {
            isSpeakerOn = true
            requireView().findViewById<ImageButton>(R.id.ibBBSpeakOn)
                .setImageResource(R.drawable.ic_voice_on)
            requireView().findViewById<TextView>(R.id.tvSpeakOn).text =
                getString(R.string.abc_capital_on)
            context?.let {
                AppStorage(it).setSpeaker(true)
            }
        }
    }

    private fun setupMediaPlayer() {
        // A recreated view replaces the player, so the previous one is released.
        if (this::mediaPlayer.isInitialized) mediaPlayer.release()
        mediaPlayer = MediaPlayer()
        // Routes clips to the music stream, so they follow the media volume.
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
    }

    /**
     * Attaches the single view-model observer for this match. Observers registered with the
     * fragment itself are removed first, and the new one is tied to the view lifecycle so it
     * detaches with the view. LOADING shows the shimmer, SUCCESS hides it and draws the data,
     * which must then be non-null, and ERROR only hides it.
     */
    private fun getMatches() {
        // When getMatch returns null nothing is observed, and the screen is filled only by socket
        // updates.
        if (viewModel.getMatch(matchId.toString()) != null) {
            viewModel.getMatch(matchId.toString())?.removeObservers(this)
            viewModel.getMatch(matchId.toString())
                ?.observe(viewLifecycleOwner, Observer { resources: Resources<Matches?> ->
                    when (resources.status) {
                        Resources.Status.LOADING -> setShimmerLayoutVisibility(true)
                        Resources.Status.SUCCESS -> {
                            setShimmerLayoutVisibility(false)
                            populateScoreCard(resources.data!!)
                        }
                        Resources.Status.ERROR -> {
                            setShimmerLayoutVisibility(false)
                        }
                    }
                })
        }
    }

    /**
     * Draws one Matches payload. Each section (allStatic, batsmen, bowlers, scores) runs only when
     * its list is non-null and reads at most entries 0 and 1; an empty list throws on index 0. The
     * allStatic block must run before the score block because it sets MATCH_TYPE, which the score
     * parser reads.
     */
    fun populateScoreCard(match: Matches) {
        Log.e("populateScoreCard", match.toString())

        try {
            // Failures in the strip are logged so the rest of the card still updates.
            updateBallByBallUI(match)
        } catch (e: Exception) {
            Log.e("", "rvError: " + e.message)
        }


        if (match.allStatic != null) {
            val item: AllStaticItem = match.allStatic!![0]!!
            requireView().findViewById<TextView>(R.id.tvNameLiveLine).text = item.seriesName
            requireView().findViewById<TextView>(R.id.tvDetailLiveLine).text = item.stadiumName
            requireView().findViewById<TextView>(R.id.tvScoreStatusLiveLine).text = item.status
            MATCH_TYPE = item.matchType
            setupMatchSummary(match)
        }
        // A strike value other than 0 marks the batsman on strike: the name gets a trailing *, and
        // his photo, from PLAYER_BASE_URL plus id plus .jpg, goes into ivTeam1LiveLine.
        // tvBBBatsman shows the first batsman unless the second one is on strike.
        if (match.scoreMiniBat != null) {
            val item: ScoreMiniBatItem = match.scoreMiniBat!![0]!!
            if (item.strike.toInt().equals(0)) {
                requireView().findViewById<TextView>(R.id.tvBat1NameLiveLine).text = item.name
                requireView().findViewById<TextView>(R.id.tvBBBatsman).text = item.name
            } else {
                requireView().findViewById<TextView>(R.id.tvBat1NameLiveLine).text =
                    item.name + "*"
                requireView().findViewById<TextView>(R.id.tvBBBatsman).text = item.name

                Glide.with(this).load(
                    Constants.SCORE_SOCKET.PLAYER_BASE_URL + item.id + ".jpg"
                ).placeholder(R.drawable.ic_flag_placeholder).into(
                    requireView().findViewById<View>(R.id.ivTeam1LiveLine) as CircleImageView
                )
            }
            requireView().findViewById<TextView>(R.id.tvBat1RunLiveLine).text =
                "" + item.r + " (" + item.b + ")"
            requireView().findViewById<TextView>(R.id.tvBat1FoursLiveLine).text =
                item.fours.toString()
            requireView().findViewById<TextView>(R.id.tvBat1SixesLiveLine).text =
                item.sixes.toString()
            // The *100.0 and /100.0 cancel before rounding, so this is r*100/b rounded to a whole
            // number: r=45, b=30 gives 150.0 and shows 150.
            requireView().findViewById<TextView>(R.id.tvBat1SRLiveLine).text =
                Math.round(item.r.toString().toInt() * 100.0 / item.b * 100.0 / 100.0).toString()
            // When a second batsman exists he fills row 2 and, if on strike, also replaces the
            // photo and tvBBBatsman.
            if (match.scoreMiniBat!!.size > 1) {
                val item1: ScoreMiniBatItem = match.scoreMiniBat!![1]!!
                if (item1.strike.toInt().equals(0)) {
                    requireView().findViewById<TextView>(R.id.tvBat2NameLiveLine).text =
                        item1.name
                } else {
                    requireView().findViewById<TextView>(R.id.tvBat2NameLiveLine).text =
                        item1.name + "*"
                    requireView().findViewById<TextView>(R.id.tvBBBatsman).text = item1.name
                    Glide.with(this).load(
                        Constants.SCORE_SOCKET.PLAYER_BASE_URL + item1.id + ".jpg"
                    ).placeholder(R.drawable.ic_flag_placeholder).into(
                        requireView().findViewById<View>(R.id.ivTeam1LiveLine) as CircleImageView
                    )
                }
                requireView().findViewById<TextView>(R.id.tvBat2RunLiveLine).text =
                    "" + item1.r + " (" + item1.b + ")"
                requireView().findViewById<TextView>(R.id.tvBat2FoursLiveLine).text =
                    item1.fours.toString()
                requireView().findViewById<TextView>(R.id.tvBat2SixesLiveLine).text =
                    item1.sixes.toString()
                // This row keeps two decimals, round(r*100/b*100)/100: r=10, b=3 gives 33333.33,
                // rounded to 33333, shown as 333.33.
                requireView().findViewById<TextView>(R.id.tvBat2SRLiveLine).text =
                    (Math.round(
                        item1.r.toString().toInt() * 100.0 / item1.b
                            ?.toInt()!! * 100.0
                    ) / 100.0).toString()
            } else {
                //second batman info not given by the api
                requireView().findViewById<TextView>(R.id.tvBat2NameLiveLine).text = ""
                requireView().findViewById<TextView>(R.id.tvBat2RunLiveLine).text = ""
                requireView().findViewById<TextView>(R.id.tvBat2FoursLiveLine).text = ""
                requireView().findViewById<TextView>(R.id.tvBat2SixesLiveLine).text = ""
                requireView().findViewById<TextView>(R.id.tvBat2SRLiveLine).text = ""
            }
        }
        // Only the first bowler gets a photo, in ivTeam2LiveLine, and the ball-by-ball bowler
        // name. Row 2 is written only when a second bowler exists; otherwise it keeps whatever an
        // earlier update wrote.
        if (match.scoreMiniBowl != null) {
            val item: ScoreMiniBowlItem = match.scoreMiniBowl!![0]!!
            Glide.with(this).load(
                Constants.SCORE_SOCKET.PLAYER_BASE_URL + item.id + ".jpg"
            ).placeholder(R.drawable.ic_flag_placeholder).into(
                requireView().findViewById<View>(R.id.ivTeam2LiveLine) as CircleImageView
            )
            requireView().findViewById<TextView>(R.id.tvBall1NameLiveLine).text = item.name
            requireView().findViewById<TextView>(R.id.tvBBBowler).text = item.name
            requireView().findViewById<TextView>(R.id.tvBall1OLiveLine).text = item.o.toString()
            requireView().findViewById<TextView>(R.id.tvBall1MLiveLine).text = item.m.toString()
            requireView().findViewById<TextView>(R.id.tvBall1RLiveLine).text = item.r.toString()
            requireView().findViewById<TextView>(R.id.tvBall1WLiveLine).text = item.w.toString()

            if (match.scoreMiniBowl!!.size > 1) {
                val item1: ScoreMiniBowlItem = match.scoreMiniBowl!![1]!!
                requireView().findViewById<TextView>(R.id.tvBall2NameLiveLine).text = item1.name
                requireView().findViewById<TextView>(R.id.tvBall2OLiveLine).text = item1.o.toString()
                requireView().findViewById<TextView>(R.id.tvBall2MLiveLine).text = item1.m.toString()
                requireView().findViewById<TextView>(R.id.tvBall2RLiveLine).text = item1.r.toString()
                requireView().findViewById<TextView>(R.id.tvBall2WLiveLine).text = item1.w.toString()
            }
        }
        // score[0] gives the main score, overs and run rate, and score[1] gives the other team's
        // summary.
        if (match.score != null) {
            val item: ScoreItem = match.score!![0]!!
            requireView().findViewById<TextView>(R.id.tvBBTeamName).text = item.team
            context?.let {
                Glide.with(it)
                    .load(
                        RequiredFunctions.getTeamImage(
                            requireContext(),
                            item.teamId
                        )
                    )
                    .placeholder(R.drawable.ic_flag_placeholder).fitCenter()
                    .into(requireView().findViewById<View>(R.id.ivBBTeamImg) as ImageView)
            }
            // Team labels are cut to three characters, so India becomes Ind.
            var team = item.team
            if (team.length > 3) {
                team = team.substring(0, 3)
            }
            requireView().findViewById<TextView>(R.id.tvTeam1LiveLine).text = team
            // The parser expects runs/wickets (overs) with ')' as the last character. A missing
            // '/' or a non-numeric part throws and is caught, and the score views are then left as
            // they were, because they are written only after parsing succeeds.
            try {
                var overByTeam: Double
                var team1ScoreInt: Int
                // For a test score containing '&', only the text before ' & ' is parsed: '245/6
                // (60.3) & 120/2 (30)' gives team1Score '245/6 (60.3)', overs 60.3 and runs 245,
                // and the innings label is shown.
                if (MATCH_TYPE
                    == Constants.SCORE_SOCKET.MATCH_TYPE_TEST && item.score.split("&").size > 1
                ) {

                    //Split score into two parts
                    var team1Score = item.score.split(" & ").get(0)
                    //Separate over by team1
                    var startIndex = team1Score.indexOf('(') + 1
                    var endIndex = team1Score.length - 1
                    val overByTeam1Str = team1Score.substring(startIndex, endIndex)
                    overByTeam = overByTeam1Str.toDouble()
                    endIndex = team1Score.indexOf('/')
                    val team1ScoreStr = team1Score.substring(0, endIndex)
                    team1ScoreInt = team1ScoreStr.toInt()

                    requireView().findViewById<TextView>(R.id.tvScoreLiveLine).text = team1Score
                    requireView().findViewById<TextView>(R.id.tvBBScore).text = team1Score
                    requireView().findViewById<TextView>(R.id.tvOverBB).text = "Over $overByTeam"
                    currentScore = team1Score
                    requireView().findViewById<TextView>(R.id.tvIninigsLiveLine).text =
                        getString(R.string.second_innings)
                    requireView().findViewById<TextView>(R.id.tvIninigsLiveLine).visibility =
                        View.VISIBLE
                } else {
                    // The same extraction runs on the whole string; tvBBScore keeps the text
                    // before '(', including its trailing space.
                    var startIndex = item.score.indexOf('(') + 1
                    var endIndex = item.score.length - 1
                    val overByTeam1Str = item.score.substring(startIndex, endIndex)
                    overByTeam = overByTeam1Str.toDouble()
                    endIndex = item.score.indexOf('/')
                    val team1ScoreStr = item.score.substring(0, endIndex)
                    team1ScoreInt = team1ScoreStr.toInt()
                    requireView().findViewById<TextView>(R.id.tvScoreLiveLine).text = item.score
                    requireView().findViewById<TextView>(R.id.tvBBScore).text = item.score.substring(
                        0,
                        item.score.indexOf('(')
                    )
                    requireView().findViewById<TextView>(R.id.tvOverBB).text = "Over $overByTeam"
                    currentScore = item.score

                }
                // Overs are turned back into balls from the Double's text: 60.3 prints as '60.3',
                // giving 60*6+3 = 363 balls, and 245 runs then give 6*245/363 = 4.0496, shown as
                // 4.05. A whole number of overs such as 20 prints as '20.0' and gives 120 balls.
                val oversSplit: Array<String> =
                    ("" + overByTeam).split(".").toTypedArray()
                val balls1 = if (!oversSplit.isEmpty()) oversSplit[0].toInt() else 0
                val balls2 = if (oversSplit.size > 1) oversSplit[1].toInt() else 0
                val balls = (balls1 * 6 + balls2).toDouble()
                // Zero balls does not throw here: the Double division yields NaN or infinity, so
                // the catch below does not cover that case.
                val rrTeam1 = 6 * (team1ScoreInt / balls)
                requireView().findViewById<TextView>(R.id.tvRRLiveLine).text =
                    "CRR: " + Math.round(rrTeam1 * 100.0) / 100.0
                requireView().findViewById<TextView>(R.id.tvBBRunRate).text =
                    (Math.round(rrTeam1 * 100.0) / 100.0).toString()
            } catch (e: Exception) {
                Log.e("", "" + e.message)
                Log.e("", "Something went wrong in parsing match details team1")
            }
            // Team 2 shows the yet-to-bat text when its score is empty. Otherwise a test score
            // with '&' is cut at the first '&', and the overs view gets the part from '&' on;
            // other scores are split into the text before '(' and the overs between the
            // parentheses, shown as '18.2 Ovs' for '(18.2)'.
            if (match.score!!.size >= 2) {
                val item1: ScoreItem = match.score!![1]!!
                var team = item1.team
                if (team.length > 3) {
                    team = team.substring(0, 3)
                }
                requireView().findViewById<TextView>(R.id.tvTeam2LiveLine).text = team
                if (TextUtils.isEmpty(item1.score)) {
                    requireView().findViewById<TextView>(R.id.tvTeam2OversLiveLine).text =
                        getString(R.string.yet_to_bat)
                } else {
                    try {
                        if (MATCH_TYPE
                            == Constants.SCORE_SOCKET.MATCH_TYPE_TEST && item1.score.split("&").size > 1
                        ) {
                            requireView().findViewById<TextView>(R.id.tvTeam2ScoreLiveLine).text =
                                item1.score.substring(0, item1.score.indexOf("&"))
                            requireView().findViewById<TextView>(R.id.tvTeam2OversLiveLine).text =
                                item1.score.substring(item1.score.indexOf("&"))
                        } else {
                            val team2Score =
                                item1.score.substring(0, item1.score.indexOf('('))
                            val overByTeam2 = item1.score.subSequence(
                                item1.score.indexOf('(') + 1,
                                item1.score.length - 1
                            )
                            requireView().findViewById<TextView>(R.id.tvTeam2ScoreLiveLine).text =
                                team2Score
                            requireView().findViewById<TextView>(R.id.tvTeam2OversLiveLine).text =
                                "$overByTeam2 Ovs"
                        }
                    } catch (e: Exception) {
                        Log.d("", "Something went wrong in parsing match details team2")
                    }
                }
            }
        }
    }

    /**
     * Switches among the upcoming, live and closed layouts using allStatic[0].matchStatus values
     * 0, 1 and 2; any other value leaves all three as they were. Only the upcoming branch touches
     * the large score card, hiding it.
     */
    private fun setupMatchSummary(match: Matches) {
        val allStaticItem: AllStaticItem = match.allStatic!![0]!!
        val homeAway: List<ScoreItem?>? = match.score
        if (match.allStatic!![0]!!.matchStatus == 0) {
//            matchStatus upcoming
            requireView().findViewById<RelativeLayout>(R.id.liveLayout).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.upcomingLayout).visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.closedLayout).visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.clLargeScoreCardLiveLine).visibility =
                View.GONE

            // The upcoming layout needs at least one score entry with a team id; without one the
            // team views stay empty. The second team is filled only when present.
            if (!homeAway.isNullOrEmpty()) {
                Glide.with(requireContext())
                    .load(
                        RequiredFunctions.getTeamImage(
                            requireContext(),
                            homeAway?.get(0)!!.teamId
                        )
                    )
                    .placeholder(R.drawable.ic_flag_placeholder).fitCenter()
                    .into(requireView().findViewById<View>(R.id.ivteam1upcoming) as ImageView)
                requireView().findViewById<TextView>(R.id.tvteam1upcoming).text = homeAway[0]!!.team
                if (homeAway!!.size >= 2) {
                    requireView().findViewById<TextView>(R.id.tvteam2upcoming).text = homeAway[1]!!.team
                    Glide.with(requireContext())
                        .load(
                            RequiredFunctions.getTeamImage(
                                requireContext(),
                                homeAway[1]!!.teamId
                            )
                        )
                        .placeholder(R.drawable.ic_flag_placeholder).fitCenter()
                        .into(requireView().findViewById<View>(R.id.ivteam2upcoming) as ImageView)
                }
            }
            // Series and stadium names fill the upcoming header whether or not team entries exist.
            requireView().findViewById<TextView>(R.id.tvMatchStarts).text =
                allStaticItem.seriesName
            requireView().findViewById<TextView>(R.id.tvMatchStart).text =
                allStaticItem.stadiumName
        } else if (match.allStatic!![0]!!.matchStatus == 1) {
//            matchStatus live
            requireView().findViewById<RelativeLayout>(R.id.liveLayout).visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.upcomingLayout).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.closedLayout).visibility = View.GONE
        } else if (match.allStatic!![0]!!.matchStatus == 2) {
//            matchStatus closed
            requireView().findViewById<RelativeLayout>(R.id.liveLayout).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.upcomingLayout).visibility = View.GONE
            // This branch needs score to hold at least one entry, because homeAway[0] is read
            // without a check. Flags here come from FLAG_BASE_URL plus teamId plus .png rather
            // than from getTeamImage.
            requireView().findViewById<RelativeLayout>(R.id.closedLayout).visibility = View.VISIBLE
            // The second team is filled only when present.
            Glide.with(requireContext())
                .load(
                    Constants.SCORE_SOCKET.FLAG_BASE_URL + homeAway!![0]!!.teamId + ".png"
                )
                .placeholder(R.drawable.ic_flag_placeholder).fitCenter()
                .into(requireView().findViewById<View>(R.id.ivteamClosed1) as ImageView)
            requireView().findViewById<TextView>(R.id.tvteamClosed1).text = homeAway[0]!!.team
            requireView().findViewById<TextView>(R.id.tvteam1ClosedScore).text = homeAway[0]!!.score
            if (homeAway.size >= 2) {
                Glide.with(requireContext())
                    .load(
                        Constants.SCORE_SOCKET.FLAG_BASE_URL + homeAway[1]!!.teamId + ".png"
                    )
                    .placeholder(R.drawable.ic_flag_placeholder).fitCenter()
                    .into(requireView().findViewById<View>(R.id.ivteamClosed2) as ImageView)
                requireView().findViewById<TextView>(R.id.tvteamClosed2).text = homeAway[1]!!.team
                requireView().findViewById<TextView>(R.id.tvteam2ClosedScore).text = homeAway[1]!!.score
            }
            // The result line reuses allStatic[0].status.
            requireView().findViewById<TextView>(R.id.tvMatchResult).text = allStaticItem.status
        }
    }

    /**
     * Last score[0].updateTime drawn from the socket; onSuccess skips a match whose updateTime
     * equals it. It starts with a fixed string and is never reset.
     */
    var lastUpdatedTime = "1234"


    /**
     * Rebuilds the strip from score[0].prevOvers and hands the new list to the adapter. Repeated
     * spaces inside the text yield empty cells, for example '1  4' gives '1', '' and '4'.
     */
    private fun updateBallByBallUI(matches: Matches) {
        scoreList = ArrayList()
        if (matches.score != null && !matches.score!!.isEmpty() && !TextUtils.isEmpty(matches.score!![0]!!.prevOvers)) {
            // Splits on single spaces, so "1 4 0 W" becomes four cells, copied into an ArrayList.
            scoreList =
                ArrayList(matches.score!![0]!!.prevOvers.trim().split(" "))
        }
        // Six '-' cells appear only when score is null or empty or prevOvers is empty. A blank
        // prevOvers of spaces trims to '' and splits into one empty cell, so it does not get these
        // placeholders.
        if (scoreList.size == 0) {
            scoreList.add("-")
            scoreList.add("-")
            scoreList.add("-")
            scoreList.add("-")
            scoreList.add("-")
            scoreList.add("-")
        }
        ballByballAdapter.refreshRecyclerView(scoreList)
    }

    /**
     * Ball cells have no tap action.
     */
    override fun onItemClicked(view: View, position: Int, any: Any?) {

    }

    override fun onSuccess(matches: List<Matches>) {
        // The early return keeps a detached fragment from calling requireContext, which would
        // throw.
        if (!isAdded) return
        (requireContext() as FullScoreCardActivity).runOnUiThread {
            for (match in matches) {
                // The socket can deliver several matches per message. Only the match shown here is
                // redrawn, and only when score[0].updateTime differs from the last one drawn, so a
                // repeated payload does not replay the UI. A payload without score is always drawn.
                if (match.matchId.equals(matchId.toString()) && lastUpdatedTime != match.score?.firstOrNull()?.updateTime) {
                    // When updateTime is null the previous value is kept, so a payload without one
                    // is drawn every time it arrives.
                    lastUpdatedTime = match.score?.firstOrNull()?.updateTime ?: lastUpdatedTime
                    populateScoreCard(match)
                }
            }
        }
    }

    override fun onFailure() {
        // Shows the activity's empty state only before anything has been drawn: updateBallByBallUI
        // always leaves scoreList non-empty, so once a payload is drawn, later failures are
        // ignored.
        if (!isAdded || scoreList.size > 0) return
        (requireContext() as FullScoreCardActivity).runOnUiThread {
            (requireContext() as FullScoreCardActivity).showEmptyState()
        }
    }

    override fun onBallStarted() {
        if (!isAdded) return
        // The ball_started string passed here is matched by updateUmpireAndText against the same
        // resource.
        updateUmpireAndText(getString(R.string.ball_started), "")
    }

    /**
     * Maps a run code to an animation asset, an umpire image and a sound tag. '0', '-' and '.' are
     * dot balls; '1' to '4' and '6' are runs; '-1' is a wicket; '-2' is a wide; the ball_started
     * text is a ball in play; and any text containing '-3' is a no-ball. Exact matches are tried
     * before the '-3' test, and unmatched codes such as '5' hide the animation and show the
     * neutral umpire.
     */
    override fun updateUmpireAndText(run: String, runStr: String) {
        if (!isAdded) return
        (requireContext() as FullScoreCardActivity).runOnUiThread {
            // Recorded before the view check, so the last code is kept even when nothing can be
            // drawn.
            currentBallInfo = run
            // The animation view is looked up first, and the update is skipped if it or the view
            // is gone.
            if (!isAdded || view?.findViewById<LottieAnimationView>(R.id.ivBBRun) == null) {
                return@runOnUiThread
            }
            // Made visible for every code, then hidden again in the last branch for unknown ones.
            requireView().findViewById<LottieAnimationView>(R.id.ivBBRun).visibility = View.VISIBLE
            if (run == "0" || run == "-" || run == ".") {
                requireView().findViewById<LottieAnimationView>(R.id.ivBBRun)
                    .setAnimation("ic_0_text.json")
                requireView().findViewById<LottieAnimationView>(R.id.ivBBRun).playAnimation()
                requireView().findViewById<ImageView>(R.id.ivUmpireBB)
                    .setImageResource(R.drawable.combined_shape)
                playsound(Constants.SOUND.ZERO_RUN)
            } else if (run == "1") {
                requireView().findViewById<LottieAnimationView>(R.id.ivBBRun)
                    .setAnimation("ic_1_text.json")
                requireView().findViewById<LottieAnimationView>(R.id.ivBBRun).playAnimation()
                requireView().findViewById<ImageView>(R.id.ivUmpireBB)
                    .setImageResource(R.drawable.ic_umpire_123_runs)
                playsound(Constants.SOUND.ONE_RUN)
            } else if (run == "2") {
                requireView().findViewById<LottieAnimationView>(R.id.ivBBRun)
                    .setAnimation("ic_2_text.json")
                requireView().findViewById<LottieAnimationView>(R.id.ivBBRun).playAnimation()
                requireView().findViewById<ImageView>(R.id.ivUmpireBB)
                    .setImageResource(R.drawable.ic_umpire_123_runs)
                playsound(Constants.SOUND.TWO_RUN)
            } else if (run == "3") {
                requireView().findViewById<LottieAnimationView>(R.id.ivBBRun)
                    .setAnimation("ic_3_text.json")
                requireView().findViewById<LottieAnimationView>(R.id.ivBBRun).playAnimation()
                requireView().findViewById<ImageView>(R.id.ivUmpireBB)
                    .setImageResource(R.drawable.ic_umpire_123_runs)
                playsound(Constants.SOUND.THREE_RUN)
            } else if (run == "4") {
                requireView().findViewById<LottieAnimationView>(R.id.ivBBRun)
                    .setAnimation("ic_4_text.json")
                requireView().findViewById<LottieAnimationView>(R.id.ivBBRun).playAnimation()
                requireView().findViewById<ImageView>(R.id.ivUmpireBB)
                    .setImageResource(R.drawable.ic_umpire_4)
                playsound(Constants.SOUND.FOUR_RUN)
            } else if (run == "6") {
                requireView().findViewById<LottieAnimationView>(R.id.ivBBRun)
                    .setAnimation("ic_6_text.json")
                requireView().findViewById<LottieAnimationView>(R.id.ivBBRun).playAnimation()
                requireView().findViewById<ImageView>(R.id.ivUmpireBB)
                    .setImageResource(R.drawable.ic_boundary6)
                playsound(Constants.SOUND.SIX_RUN)
            } else if (run == "-1") {
                requireView().findViewById<LottieAnimationView>(R.id.ivBBRun)
                    .setAnimation("ic_out_text.json")
                requireView().findViewById<LottieAnimationView>(R.id.ivBBRun).playAnimation()
                requireView().findViewById<ImageView>(R.id.ivUmpireBB)
                    .setImageResource(R.drawable.ic_out)
                playsound(Constants.SOUND.WICKET)
            } else if (run == "-2") {
                requireView().findViewById<LottieAnimationView>(R.id.ivBBRun)
                    .setAnimation("ic_wide_text.json")
                requireView().findViewById<LottieAnimationView>(R.id.ivBBRun).playAnimation()
                requireView().findViewById<ImageView>(R.id.ivUmpireBB)
                    .setImageResource(R.drawable.ic_wide)
                playsound(Constants.SOUND.WIDE)
            } else if (run == getString(R.string.ball_started)) {
                // The ball image is loaded by Glide into the Lottie view at 100x100, in place of
                // an animation asset.
                Glide.with(requireContext())
                    .load(R.drawable.ic_ball)
                    .apply(RequestOptions().override(100, 100))
                    .into(requireView().findViewById<LottieAnimationView>(R.id.ivBBRun))
                requireView().findViewById<ImageView>(R.id.ivUmpireBB)
                    .setImageResource(R.drawable.combined_shape)
                playsound(Constants.SOUND.BALL_STARTED)
            } else if (run.contains("-3")) {
                requireView().findViewById<LottieAnimationView>(R.id.ivBBRun)
                    .setAnimation("ic_noball_text.json")
                requireView().findViewById<LottieAnimationView>(R.id.ivBBRun).playAnimation()
                requireView().findViewById<ImageView>(R.id.ivUmpireBB)
                    .setImageResource(R.drawable.ic_noball)
                playsound(Constants.SOUND.NO_BALL)
            } else {
                requireView().findViewById<LottieAnimationView>(R.id.ivBBRun).visibility =
                    View.GONE
                requireView().findViewById<ImageView>(R.id.ivUmpireBB)
                    .setImageResource(R.drawable.combined_shape)
            }
        }
    }

    /**
     * Builds the clip URI from SOUND.BASE_URL, adding a language folder for the six listed langId
     * values; any other value uses the base path. Nothing plays while the speaker is off.
     */
    private fun playsound(soundTag: String) {
        var path: Uri = Uri.parse(Constants.SOUND.BASE_URL + soundTag)
        when (appStorage.langId) {
            "Telugu" -> path = Uri.parse(Constants.SOUND.BASE_URL + "telugu/" + soundTag)
            "Marathi" -> path = Uri.parse(Constants.SOUND.BASE_URL + "marathi/" + soundTag)
            "English" -> path = Uri.parse(Constants.SOUND.BASE_URL + "english/" + soundTag)
            "Tamil" -> path = Uri.parse(Constants.SOUND.BASE_URL + "tamil/" + soundTag)
            "Kannada" -> path = Uri.parse(Constants.SOUND.BASE_URL + "kannada/" + soundTag)
            "Bengali" -> path = Uri.parse(Constants.SOUND.BASE_URL + "bengali/" + soundTag)
        }
        try {
            if (isSpeakerOn) {
                // reset returns the shared player to its idle state, which setDataSource requires
                // even while an earlier clip is playing, so a new clip cuts off the old one.
                mediaPlayer.reset()
                mediaPlayer.setDataSource(
                    requireContext(), path
                )
                // prepareAsync loads the clip without blocking the UI thread, and start runs once
                // it is ready; exceptions thrown synchronously here are only logged.
                mediaPlayer.setOnPreparedListener { mp: MediaPlayer? -> mediaPlayer.start() }
                mediaPlayer.prepareAsync()
            }
        } catch (e: Exception) {
            Log.e("", "playsound: " + e.message)
        }
    }

    /**
     * Binds the strip as a horizontal list whose cells use item_ball_by_ball and
     * BallByBallViewHolder, passed by its canonical class name. The adapter starts with whatever
     * scoreList holds at that moment, which is empty on the first view.
     */
    private fun prepareBBRecyclerV() {
        ballByballAdapter = GenericAdapter(
            scoreList, context!!, R.layout.item_ball_by_ball,
            BallByBallViewHolder::class.java.getCanonicalName()!!, null
        )
        val rvBBLiveLine = requireView().findViewById<RecyclerView>(R.id.rvBBLiveLine)
        rvBBLiveLine.setHasFixedSize(true)
        rvBBLiveLine.setAdapter(ballByballAdapter)
        rvBBLiveLine.setLayoutManager(
            LinearLayoutManager(rvBBLiveLine.context, LinearLayoutManager.HORIZONTAL, false)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player outlives the view and is released only here, or by setupMediaPlayer when a
        // view is recreated.
        if (this::mediaPlayer.isInitialized) mediaPlayer.release()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistered together with the view, pairing with the registration done in onResume.
        socketService.unregisterListener(this)
    }


    /**
     * Shows the container and starts the shimmer animation, or hides the container and stops it,
     * so the animation runs only while it is visible.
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
