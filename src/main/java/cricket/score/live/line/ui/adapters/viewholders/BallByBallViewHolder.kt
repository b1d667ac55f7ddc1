/*
 * Binds one text entry per row: the string at each bound position, trimmed, goes into the row's
 * single text view.
 */
package cricket.score.live.line.ui.adapters.viewholders

import android.content.Context
import android.view.View
import android.widget.TextView

import cricket.score.live.line.R

class BallByBallViewHolder(view: View, context: Context) : BaseViewHolder(view, context) {
    val tv: TextView = view.findViewById(R.id.tvItemBB)
    var scores = ArrayList<String>()
    override fun initDataForRecyclerView(items: List<Any>) {
        super.initDataForRecyclerView(items)

        this.scores = items as ArrayList<String>
    }

    override fun currentItemPositionAndData(items: List<Any>, position: Int) {
        super.currentItemPositionAndData(items, position)
        // The list is cast again on each bind, so binding works even if initDataForRecyclerView
        // was never called.
        this.scores = items as ArrayList<String>

        tv.text=scores[position].trim()
    }
}
