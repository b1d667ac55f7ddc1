/*
 * Binds one bowler row of a scorecard list. The base holder's initDataForRecyclerView hands over
 * the whole item list, kept here as bowler items, and currentItemPosition then fills the row for
 * one adapter position. That list is lateinit, so initDataForRecyclerView must run before any
 * position is bound.
 */
package cricket.swag.live.line.viewHolders

import android.content.Context
import android.view.View
import android.widget.TextView
import cricket.score.live.line.R
import cricket.score.live.line.models.BowlerItem
import cricket.score.live.line.ui.adapters.viewholders.BaseViewHolder

class FullScoreBallViewHolder(itemView: View, context: Context) :
    BaseViewHolder(itemView, context) {
    lateinit var bowlerList: ArrayList<BowlerItem>

    override fun initDataForRecyclerView(items: MutableList<out Any>) {
        super.initDataForRecyclerView(items)
        bowlerList = items as ArrayList<BowlerItem>
    }

    override fun currentItemPosition(adapterPosition: Int) {
        super.currentItemPosition(adapterPosition)
        val model = bowlerList[adapterPosition]
        ballName.text = model.name
        // Values are positional: 0 overs, 1 maidens, 2 runs, 3 wickets. A null list skips them
        // all, and a shorter list leaves the remaining views with their previous text, e.g. two
        // entries leave runs and wicket unchanged.
        model.allValues?.let { list ->
            if (list.size > 0) {
                overs.text = list[0]
            }
            if (list.size > 1) {
                maidens.text = list[1]
            }
            if (list.size > 2) {
                runs.text = list[2]
            }
            if (list.size > 3) {
                wicket.text = list[3]
            }
        }
    }

    val ballName: TextView = itemView.findViewById(
        R.id.tvItemFullScoreBallHeader
    )
    val overs: TextView = itemView.findViewById(
        R.id.tvItemFullScoreBallO
    )
    val maidens: TextView = itemView.findViewById(
        R.id.tvItemFullScoreBallM
    )
    val runs: TextView = itemView.findViewById(
        R.id.tvItemFullScoreBallR
    )
    val wicket: TextView = itemView.findViewById(
        R.id.tvItemFullScoreBallW
    )
}
