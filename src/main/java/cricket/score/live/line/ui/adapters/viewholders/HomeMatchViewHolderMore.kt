/*
 * A view holder for a "more" row: tapping anywhere on the row reports the tvMore text view and the
 * row position to the listener set through itemClickListenerCallBack.
 */
package cricket.score.live.line.ui.adapters.viewholders

import android.content.Context
import android.view.View
import android.widget.TextView

import cricket.score.live.line.R
import cricket.score.live.line.ui.adapters.RecyclerViewClickListener

class HomeMatchViewHolderMore(itemView: View, val context: Context) : BaseViewHolder(itemView, context) {
    val tvCurrentMatch: TextView = itemView.findViewById(R.id.tvMore)
    var clickListener: RecyclerViewClickListener? = null

    override fun initView() {
        super.initView()
        itemView.setOnClickListener { clickListener!!.onItemClicked(tvCurrentMatch, adapterPosition, null) }

    }

    override fun itemClickListenerCallBack(clickListener: RecyclerViewClickListener?) {
        super.itemClickListenerCallBack(clickListener)
        this.clickListener = clickListener
        // Running initView again after storing the listener attaches the row click handler, which
        // reads clickListener at tap time and passes no payload.
        initView()
    }
}
