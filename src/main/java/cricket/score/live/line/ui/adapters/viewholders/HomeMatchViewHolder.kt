/*
 * Binds one match from a list to a home-screen row, showing team names, scores and overs, venue,
 * toss or status text or a start time, and two flag images loaded with Glide. The list passed to
 * initDataForRecyclerView must be in place before currentItemPosition indexes it. The listener
 * stored by itemClickListenerCallBack is read only when the row is tapped. When a match has at
 * least two score entries, names, scores and flags come from those entries; otherwise they come
 * from the first allStatic entry.
 */
package cricket.score.live.line.ui.adapters.viewholders

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import cricket.score.live.line.R
import cricket.score.live.line.models.Matches
import cricket.score.live.line.ui.adapters.RecyclerViewClickListener
import cricket.score.live.line.utils.RequiredFunctions

/**
 * The context given here is used both for the dp-to-pixel conversion and for Glide requests.
 */
class HomeMatchViewHolder(itemView: View, val context: Context) : BaseViewHolder(itemView,context) {


    /**
     * Each flag image is fetched from this prefix followed by a team id and ".png".
     */
    val FLAG_BASE_URL = "https://cdn.example/assets/"
    /**
     * initDataForRecyclerView replaces this list. currentItemPosition reads it by index, so the
     * position must lie inside its range.
     */
    var matchList: ArrayList<Matches> = arrayListOf()
    /**
     * The click handler dereferences this with !!, so it must be set before the row can be tapped.
     */
    var clickListener: RecyclerViewClickListener? = null
    val tvCurrentMatch: TextView = itemView.findViewById(R.id.tvCurrentMatch)
    val tvCurrentMatchInfo: TextView = itemView.findViewById(R.id.tvCurrentMatchInfo)
    val ivteam1: ImageView = itemView.findViewById(R.id.ivteam1)
    val ivteam2: ImageView = itemView.findViewById(R.id.ivteam2)
    val tvTeam1: TextView = itemView.findViewById(R.id.tvteam)
    val tvTeam2: TextView = itemView.findViewById(R.id.tvteam2)
    val tvteam1Score: TextView = itemView.findViewById(R.id.tvteam1Score)
    val tvteam1Overs: TextView = itemView.findViewById(R.id.tvteam1Overs)
    val tvteam2Score: TextView = itemView.findViewById(R.id.tvteam2Score)
    val tvteam2Overs: TextView = itemView.findViewById(R.id.tvteam2Overs)
    val tvCurrentMatchToss: TextView = itemView.findViewById(R.id.tvCurrentMatchToss)
    /**
     * Converts 8 dp to whole pixels for the current screen density, so a density of 2.0 gives 16.
     * The value is used as the corner radius for both flags.
     */
    val borderWidth =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            8.0f,
            context.resources.displayMetrics
        ).toInt()



    /**
     * The listener is stored before initView runs.
     */
    override fun itemClickListenerCallBack(clickListener: RecyclerViewClickListener?) {
        super.itemClickListenerCallBack(clickListener)
        this.clickListener = clickListener
        initView()

    }

    override fun initDataForRecyclerView(items: List<Any?>) {
        super.initDataForRecyclerView(items)
        // Only the ArrayList type is checked at run time; each element is cast to Matches when it
        // is read.
        matchList = items as ArrayList<Matches>
    }

    override fun currentItemPosition(position: Int) {
        super.currentItemPosition(position)
        // The match is read once, at bind time, and captured by the click handler below.
        val match = matchList[position]
        itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // adapterPosition is read at tap time, while match is the item captured at bind
                // time.
                clickListener!!.onItemClicked(itemView, adapterPosition, match)
            }
        })
  // An empty or null status clears the toss line, so a recycled row does not keep text from
  // another match.
  if(match.allStatic != null && match.allStatic!!.isNotEmpty()){
            tvCurrentMatchInfo.text="${match.allStatic!![0].matchSeq}, ${match.allStatic!![0].stadiumName},  ${match.allStatic!![0].stadiumCity}".trim()
            if (!TextUtils.isEmpty(match.allStatic!![0].status))
                tvCurrentMatchToss.text=match.allStatic!![0].status!!.trim()
            else tvCurrentMatchToss.text=""

        }
        // A matchStatus of 0 in the first allStatic entry swaps the toss text for the formatted
        // start time.
        if(match.allStatic?.firstOrNull()?.matchStatus == 0)
            // Because this runs after the status line above, a not-yet-started match shows its
            // start time in place of its status.
            tvCurrentMatchToss.text= RequiredFunctions.stringtoDate(match.allStatic!![0].startTime.toString())
        // Both team entries are read below, so at least two score entries are required. With
        // fewer, or a null first team, the names come from allStatic instead.
        if(match.score!= null && match.score!!.size>1 && match.score!![0].team != null){
            tvCurrentMatch.text = "${match.score!![0].team} vs ${match.score!![1].team!!.trim()}"
            tvTeam1.text = "${match.score!![0].team!!.trim()}"
            tvTeam2.text = "${match.score!![1].team!!.trim()}"
            // A score holding two innings is joined with "&"; otherwise the overs follow in parentheses
            if(match.score!![0] != null && match.score!![0].score!!.isNotEmpty()) {
                // For example, "150/8 (20) & 98/2 (15.3)" gives "150/8 & 98/2" with the overs view
                // hidden; parts after a second "&" are ignored.
                if (match.score!![0].score!!.split("&").size > 1) {
                    val firstInnings = match.score!![0].score!!.split("&")[0]
                    val secondInnings = match.score!![0].score!!.split("&")[1]
                    tvteam1Score.text = "${firstInnings.substringBefore('(').trim()} & ${secondInnings.substringBefore('(').trim()}"
                    tvteam1Overs.visibility = View.GONE
                } else {

                    tvteam1Overs.visibility = View.VISIBLE
                    // Without "&", text between the first '(' and the last ')' is treated as
                    // overs, so "120/3 (18.2)" gives "18.2"; without a '(' there are none.
                    tvteam1Overs.text =
                        "${match.score!![0].score!!.substringAfter('(', "").substringBeforeLast(')').trim()}"
                    // The score is the text before the first '(', so "120/3 (18.2)" gives "120/3".
                    if (match.score!![0].score!!.contains("(")) {
                        tvteam1Score.text =
                            "${match.score!![0].score!!.substring(0, match.score!![0].score!!.indexOf('(')).trim()}"
                    } else tvteam1Score.text = match.score!![0].score!!.trim()
                }
            } else {
                // No score yet: a recycled row shows none from another match.
                tvteam1Score.text = ""
                tvteam1Overs.text = ""
            }
            // Unlike the first team's check, this one does not check its entry for null first.
            if(match.score!![1].score!!.isNotEmpty()) {
                // The second team's score is parsed the same way as the first team's, including
                // the "&" split and the overs in parentheses.
                if (match.score!![1].score!!.split("&").size > 1) {
                    val firstInnings = match.score!![1].score!!.split("&")[0]
                    val secondInnings = match.score!![1].score!!.split("&")[1]
                    tvteam2Score.text = "${firstInnings.substringBefore('(').trim()} & ${secondInnings.substringBefore('(').trim()}"
                    tvteam2Overs.visibility = View.GONE

                } else {
                    tvteam2Overs.visibility = View.VISIBLE
                    tvteam2Overs.text = "${match.score!![1].score!!.substringAfter('(', "").substringBeforeLast(')').trim()}"
                    if(match.score!![1].score!!.contains("(")) {
                        tvteam2Score.text ="${match.score!![1].score!!.substring(    0, match.score!![1].score!!.indexOf('(')).trim()}"
                    } else tvteam2Score.text = match.score!![1].score!!.trim()
                }
            } else {
                tvteam2Score.text = ""
                tvteam2Overs.text = ""
            }


            // Flags here are keyed by the teamId of each score entry. The placeholder shows while
            // an image loads.
            Glide.with(context).load("${FLAG_BASE_URL}${match.score!![0].teamId}.png")
                .placeholder(R.drawable.ic_flag_placeholder)
                .apply(
                    RequestOptions.bitmapTransform(
                        RoundedCorners(
                            borderWidth
                        )
                    )
                )
                .into(ivteam1)
            Glide.with(context).load("${FLAG_BASE_URL}${match.score!![1].teamId}.png")
                .placeholder(R.drawable.ic_flag_placeholder)
                .apply(
                    RequestOptions.bitmapTransform(
                        RoundedCorners(
                            borderWidth
                        )
                    )
                )
                .into(ivteam2)
        }else if (!match.allStatic.isNullOrEmpty()){
            // This branch sets only names and flags. The score and overs views keep whatever text
            // they held before.
            tvCurrentMatch.text = "${match.allStatic!![0].team1} vs ${match.allStatic!![0].team2!!.trim()}"
            tvTeam1.text = "${match.allStatic!![0].team1!!.trim()}"
            tvTeam2.text = "${match.allStatic!![0].team2!!.trim()}"

            // In this branch the flags are keyed by teamId1 and teamId2 from the first allStatic
            // entry.
            Glide.with(context).load("${FLAG_BASE_URL}${match.allStatic!![0].teamId1}.png")
                .placeholder(R.drawable.ic_flag_placeholder)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(borderWidth)))
                .into(ivteam1)
            Glide.with(context).load("${FLAG_BASE_URL}${match.allStatic!![0].teamId2}.png")
                .placeholder(R.drawable.ic_flag_placeholder)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(borderWidth)))
                .into(ivteam2)
        }
    }

}
