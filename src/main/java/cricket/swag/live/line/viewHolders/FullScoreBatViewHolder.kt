/*
 * Binds one batsman row of a scorecard list. The base holder's initDataForRecyclerView hands over
 * the full item list, stored as batsman items, and currentItemPosition shows the name, state and
 * values for one adapter position. The lateinit list means initDataForRecyclerView must be called
 * before binding any position.
 */
package cricket.swag.live.line.viewHolders

import android.content.Context
import android.view.View
import android.widget.TextView
import cricket.score.live.line.R
import cricket.score.live.line.models.BatsmanItem
import cricket.score.live.line.ui.adapters.viewholders.BaseViewHolder

class FullScoreBatViewHolder(itemView: View, context: Context) :
    BaseViewHolder(itemView, context) {
    lateinit var batsmanList: ArrayList<BatsmanItem>

    override fun initDataForRecyclerView(items: MutableList<out Any>) {
        super.initDataForRecyclerView(items)
        batsmanList = items as ArrayList<BatsmanItem>
    }

    override fun currentItemPosition(adapterPosition: Int) {
        super.currentItemPosition(adapterPosition)
        val model = batsmanList[adapterPosition]
        batName.text = model.name
        state.text = model.state
        // Entries 0 and 1 share one cell, e.g. ["45","30"] shows "45 (30)"; entries 2 to 4 go to
        // fours, sixes and strike. A single-entry list sets none of them, and any view without an
        // entry keeps its previous text.
        model.allValues?.let { list ->
            if (list.size > 1) {
                run.text = list[0] + " (" + list[1] + ")"
            }
            if (list.size > 2) {
                fours.text = list[2]
            }
            if (list.size > 3) {
                sixes.text = list[3]
            }
            if (list.size > 4) {
                strike.text = list[4]
            }
        }
    }

    val batName: TextView = itemView.findViewById(
        R.id.tvItemFullScoreBatName
    )
    val run: TextView = itemView.findViewById(
        R.id.tvItemFullScoreBatRB
    )
    val fours: TextView = itemView.findViewById(
        R.id.tvItemFullScoreBat4
    )
    val sixes: TextView = itemView.findViewById(
        R.id.tvItemFullScoreBat6
    )
    val strike: TextView = itemView.findViewById(
        R.id.tvItemFullScoreBatSR
    )
    val state : TextView = itemView.findViewById(
        R.id.tvItemFullScoreBatOut
    )
}
