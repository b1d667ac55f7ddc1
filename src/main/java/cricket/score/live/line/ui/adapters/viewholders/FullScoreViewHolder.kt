/*
 * Renders one innings of a full scorecard: a name and score heading, nested batsman and bowler
 * lists, extras, total, fall of wickets and players yet to bat. initDataForRecyclerView stores the
 * innings list and currentItemPosition reads one entry from it, so the first must run before the
 * second. The row has a collapsed and an expanded form, tapping swaps them, and both show the same
 * name and score.
 */
package cricket.score.live.line.ui.adapters.viewholders

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cricket.score.live.line.R
import cricket.score.live.line.models.InningsItem
import cricket.score.live.line.ui.adapters.GenericAdapter
import cricket.swag.live.line.viewHolders.FullScoreBallViewHolder
import cricket.swag.live.line.viewHolders.FullScoreBatViewHolder

class FullScoreViewHolder(itemView: View, context: Context) :
    BaseViewHolder(itemView, context) {
    val tvIningsName: TextView = itemView.findViewById(R.id.tvFullScoreIningsName)
    val tvIningsRunWOvrs: TextView = itemView.findViewById(R.id.tvFullScoreRunWOvers)
    val rvBat: RecyclerView = itemView.findViewById(R.id.rvFullScoreBat)
    val extrasTot: TextView = itemView.findViewById(R.id.tvFullScoreExtra)
    val extrasDetail: TextView = itemView.findViewById(R.id.tvFullScoreExtraDetail)
    val tot: TextView = itemView.findViewById(R.id.tvFullScoreTotal)
    val totDetail: TextView = itemView.findViewById(R.id.tvFullScoreTotalDetail)
    val rvBall: RecyclerView = itemView.findViewById(R.id.rvFullScoreBall)
    val tvYetToBat: TextView = itemView.findViewById(R.id.tvFullScoreYetToBat)
    val tvFow: TextView = itemView.findViewById(R.id.tvFullScoreFow)
    val tvNameSmall: TextView = itemView.findViewById(R.id.tvFullScoreIningsNameSmall)
    val tvScoreSmall: TextView = itemView.findViewById(R.id.tvFullScoreRunWOversSmall)
    /**
     * Collapsed form, showing only the innings name and score.
     */
    val clSmall:ConstraintLayout=itemView.findViewById(R.id.clFullScoreSmall)

    /**
     * Expanded form with the full scorecard; each tap listener below shows one form and hides the
     * other.
     */
    val clLarge:ConstraintLayout=itemView.findViewById(R.id.clFullScoreLarge)

    val viewLarge:View=itemView.findViewById(R.id.viewFullScoreTopBar);
    val groupYetToBat:Group=itemView.findViewById(R.id.groupFullScoreYetToBat)
    var iningsList=ArrayList<InningsItem>()
   init {
       // Tapping the collapsed form expands it.
       clSmall.setOnClickListener {
           clLarge.visibility=View.VISIBLE
           clSmall.visibility=View.GONE
       }
       // Tapping the top bar of the expanded form collapses it again.
       viewLarge.setOnClickListener {
           clLarge.visibility=View.GONE
           clSmall.visibility=View.VISIBLE
       }
   }
    override fun initDataForRecyclerView(items: List<Any>) {
        super.initDataForRecyclerView(items)
        this.iningsList=items as ArrayList<InningsItem>
    }
    override fun currentItemPosition(position: Int) {
        super.currentItemPosition(position)
        // Throws if position is outside the list stored by initDataForRecyclerView.
        val item=iningsList.get(position)
        // Only the first header is used; with no headers, both name and score views keep whatever
        // an earlier bind left in them.
        if (item.headers!=null&& item.headers.size>0){
            tvIningsName.text=item.headers[0].innName
            tvIningsRunWOvrs.text=item.headers[0].score
            tvNameSmall.text=item.headers[0].innName
            tvScoreSmall.text=item.headers[0].score
        }
        if (item.allBatsman!=null){
            // Each bind makes a new layout manager and adapter for the nested batsman list; a null
            // list leaves the earlier adapter in place.
            rvBat.setHasFixedSize(true)
            rvBat.layoutManager=LinearLayoutManager(rvBat.context!!)
            rvBat.adapter= GenericAdapter(item.allBatsman, rvBat.context!!, R.layout.item_batsman_full_score, FullScoreBatViewHolder::class.java.canonicalName!!, null)
        }
        if (item.extras!=null){
            // Index zero holds the extras total and index one its breakdown; a missing one is
            // shown empty.
            if (item.extras.size>0){
                extrasTot.text=item.extras[0]
            } else extrasTot.text=""
            if (item.extras.size>1){
            extrasDetail.text=item.extras[1]
            } else extrasDetail.text=""
        }
        if (item.total!=null){
            // Same index rule as extras: index zero is the total and index one its detail.
            if (item.total.size>0){
            tot.text=item.total[0]
            } else tot.text=""
            if (item.total.size>1){
            totDetail.text=item.total[1]
            } else totDetail.text=""

        }
        if (item.allBowler!=null){
            rvBall.setHasFixedSize(true)
            // Bowlers get the same nested-list setup as batsmen, with the bowler row layout and
            // holder.
            rvBall.layoutManager=LinearLayoutManager(rvBall.context!!)
            rvBall.adapter=GenericAdapter(item.allBowler, rvBall.context!!, R.layout.item_bowler_full_score, FullScoreBallViewHolder::class.java.canonicalName!!, null)
        }
        // Set without a null check, so a null fow clears the text.
        tvFow.text=item.fow
        if (item.didNotBat!=null&& item.didNotBat.size>0){
            // Adds a newline after each name, so ["A", "B"] becomes "A\nB\n", ending with a line
            // break.
            var yetToBat=""
            for (player:String in item.didNotBat){
                yetToBat+="$player\n"
            }
            tvYetToBat.text=yetToBat
            // The yet-to-bat group is shown only when at least one name is listed.
            groupYetToBat.visibility=View.VISIBLE
        }else{
            // Hidden when nobody is listed.
            groupYetToBat.visibility=View.GONE
        
        }
    }
}
