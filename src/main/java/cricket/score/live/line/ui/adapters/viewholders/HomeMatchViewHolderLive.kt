/*
 * Fills one row of a match list from a shared list of Matches: the adapter passes in the click
 * listener and the whole list, then calls currentItemPosition to bind one index. Venue, status and
 * the live badge come from the match's first allStatic entry. Team names, scores, overs and flags
 * come from the first two score entries when there are at least two. Otherwise only names and
 * flags are taken from allStatic, and no score or overs text is set. initDataForRecyclerView must
 * run before currentItemPosition, or indexing the empty matchList throws.
 */
package cricket.score.live.line.ui.adapters.viewholders

import android.annotation.SuppressLint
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
import cricket.score.live.line.utils.Constants

class HomeMatchViewHolderLive(itemView: View, val context: Context) : BaseViewHolder(itemView, context) {
    /**
     * Replaced as a whole by initDataForRecyclerView and indexed by the bound position.
     */
    var matchList: ArrayList<Matches> = ArrayList()
    var clickListener: RecyclerViewClickListener? = null

    val tvCurrentMatch = itemView.findViewById<TextView>(R.id.tvCurrentMatch)
    val tvCurrentMatchInfo = itemView.findViewById<TextView>(R.id.tvCurrentMatchInfo)
    val tvCurrentMatchLive = itemView.findViewById<TextView>(R.id.tvCurrentMatchLive)
    val ivteam1 = itemView.findViewById<ImageView>(R.id.ivteam1)
    val tvteam1Score = itemView.findViewById<TextView>(R.id.tvteam1Score)
    val tvteam1Overs = itemView.findViewById<TextView>(R.id.tvteam1Overs)
    val ivteam2 = itemView.findViewById<ImageView>(R.id.ivteam2)
    val tvteam2Score = itemView.findViewById<TextView>(R.id.tvteam2Score)

    val tvteam2Overs = itemView.findViewById<TextView>(R.id.tvteam2Overs)
    val tvCurrentMatchToss = itemView.findViewById<TextView>(R.id.tvCurrentMatchToss)
    val tvTeam1 = itemView.findViewById<TextView>(R.id.tvteam)
    val tvTeam2 = itemView.findViewById<TextView>(R.id.tvteam2)
    /**
     * Converts 8 dp to pixels for this screen, truncated to Int; at density 2.0 it is 16 px. Both
     * flags use it as their corner radius.
     */
    val borderWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, context.resources.displayMetrics).toInt()

    override fun itemClickListenerCallBack(clickListener: RecyclerViewClickListener?) {
        super.itemClickListenerCallBack(clickListener)
        // Kept so the row's click handler can reach it; it must be set before a click, because the
        // handler dereferences it with !!.
        this.clickListener = clickListener
    }

    override fun initDataForRecyclerView(items: List<Any>) {
        super.initDataForRecyclerView(items)
        // The cast throws if items is not an ArrayList; the element type is not checked here.
        matchList = items as ArrayList<Matches>
    }

    @SuppressLint("SetTextI18n")
    override fun currentItemPosition(position: Int) {
        super.currentItemPosition(position)
        // position must be a valid index into matchList.
        val match = matchList[position]

        // Re-set on every bind so the handler holds this row's match; adapterPosition is read when
        // the click happens.
        itemView.setOnClickListener {
            clickListener!!.onItemClicked(itemView, adapterPosition, match)
        }

        if (match.allStatic?.isNotEmpty() == true) {
            match.allStatic?.get(0)?.let {
                // With matchSeq "3rd ODI", stadiumName "Park" and stadiumCity "Town" this shows
                // "3rd ODI, Park,  Town"; trim only strips spaces around the venue part.
                tvCurrentMatchInfo.text = "${it.matchSeq}, ${"${it.stadiumName},  ${it.stadiumCity}".trim()}"
                // isEmpty is true for both null and "", and both clear the status text.
                if (!TextUtils.isEmpty(it.status)) {
                    tvCurrentMatchToss.text = it.status!!.trim()
                } else tvCurrentMatchToss.text = ""

                // Only matchStatus 1 shows the live badge; any other value, including null, hides
                // it.
                if (match.allStatic!![0].matchStatus == 1) {
                    tvCurrentMatchLive.visibility = View.VISIBLE
                } else {
                    tvCurrentMatchLive.visibility = View.GONE
                }
            }
        }
        // Index 0 is treated as team 1 and index 1 as team 2; entries past the second are ignored.
        if (match.score != null && match.score!!.size > 1) {
            match.score?.let {
                val team = "${it[0].team} vs ${it[1].team}".trim()
                tvCurrentMatch.text = team
                var firstInnings: String
                var secondInnings: String

                // A score with '&' holds two innings; otherwise the overs are in the trailing parentheses
                if (it[0].score!!.split("&").size > 1) {
                     // For "150 (40) & 120/3 (30)" this shows "150 & 120/3" and no overs.
                     firstInnings = it[0].score!!.split("&")[0].substringBefore('(')
                    // Only the parts before and after the first '&' are shown; a third part would
                    // be dropped.
                    secondInnings = it[0].score!!.split("&")[1].substringBefore('(')
                    tvteam1Score.text = firstInnings.trim() + " & " +secondInnings.trim()
                    tvteam1Overs.text = ""
                }else{
                    // For "120/3 (18.2)" the overs become "18.2". Without a '(' there are none and
                    // the whole score is shown; an empty score shows nothing.
                    tvteam1Overs.text = it[0].score!!.substringAfter('(', "").substringBeforeLast(')').trim()
                    if (it[0].score!!.contains("(")){
                        // For "120/3 (18.2)" this keeps "120/3", cutting at the first '('.
                        tvteam1Score.text = it[0].score!!.substring(
                            0,
                            it[0].score!!.indexOf('(')
                        ).trim()
                    } else tvteam1Score.text = it[0].score!!.trim()
                }




                // An empty second score means the second team has not batted: no score or overs.
                if (it[1].score!!.isNotEmpty()) {


                    // Team 2 follows the same two-innings and overs rules as team 1.
                    if (it[1].score!!.split("&").size > 1) {
                         firstInnings = it[1].score!!.split("&")[0].substringBefore('(')
                        secondInnings = it[1].score!!.split("&")[1].substringBefore('(')
                        tvteam2Score.text = firstInnings.trim() + " & " +secondInnings.trim()
                        tvteam2Overs.text = ""
                    }else{
                        tvteam2Overs.text = it[1].score!!.substringAfter('(', "").substringBeforeLast(')').trim()
                        if (it[1].score!!.contains("(")){
                            tvteam2Score.text = it[1].score!!.substring(
                                0,
                                it[1].score!!.indexOf('(')
                            ).trim()
                        } else tvteam2Score.text = it[1].score!!.trim()
                    }


                } else {
                    tvteam2Score.text = ""
                    tvteam2Overs.text = ""
                }
                // The side labels come from the same score entries as the "vs" heading, but each
                // name is trimmed on its own.
                tvTeam1.text = it[0].team!!.trim()
                tvTeam2.text = it[1].team!!.trim()

                // The flag URL is FLAG_BASE_URL + teamId + ".png"; the placeholder shows until the
                // image loads.
                Glide.with(context)
                    .load(Constants.SCORE_SOCKET.FLAG_BASE_URL +it[0].teamId+".png")
                    .placeholder(R.drawable.ic_flag_placeholder)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(borderWidth)))
                    .into(ivteam1)
                Glide.with(context)
                    .load(Constants.SCORE_SOCKET.FLAG_BASE_URL +it[1].teamId+".png")
                    .placeholder(R.drawable.ic_flag_placeholder)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(borderWidth)))
                    .into(ivteam2)
            }

        } else {
            // Used when there are fewer than two score entries; allStatic must then be non-null
            // and non-empty, or this throws.
            val allStatic = match.allStatic!![0]
            // Only team2 is trimmed in the heading, and a null team1 would show as "null".
            tvCurrentMatch.text = "${allStatic.team1} vs ${allStatic.team2!!.trim()}"
            tvTeam1.text = allStatic.team1!!.trim()
            tvTeam2.text = allStatic.team2!!.trim()
            Glide.with(context)
                .load(Constants.SCORE_SOCKET.FLAG_BASE_URL +allStatic.teamId1+".png")
                .placeholder(R.drawable.ic_flag_placeholder)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(borderWidth)))
                .into(ivteam1)
            Glide.with(context)
                .load(Constants.SCORE_SOCKET.FLAG_BASE_URL+allStatic.teamId2+".png")
                .placeholder(R.drawable.ic_flag_placeholder)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(borderWidth)))
                .into(ivteam2)
        }
    }

}
