/*
 * Shows a list of Matches in a RecyclerView, each row inflated from fixture_item_match_card and
 * bound by HomeMatchViewHolder. setListener and setMatches must both run before the first layout,
 * because the lateinit fields are read in onCreateViewHolder and getItemCount. Each holder gets
 * the list and listener when it is created, then the current list and its position on every bind.
 */
package cricket.score.live.line.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cricket.score.live.line.R
import cricket.score.live.line.models.Matches
import cricket.score.live.line.ui.adapters.viewholders.BaseViewHolder
import cricket.score.live.line.ui.adapters.viewholders.HomeMatchViewHolder

class ClosedFixturesItemAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private lateinit var clickListener: RecyclerViewClickListener
    private lateinit var matchList: List<Matches>
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {


        val v: View =
            LayoutInflater.from(parent.context).inflate(R.layout.fixture_item_match_card, parent, false)

        val mh = HomeMatchViewHolder(v, parent.context)
        mh.initDataForRecyclerView(this.matchList)
        mh.itemClickListenerCallBack(this.clickListener)
        return mh
    }


    /**
     * Swaps in the new list but notifies only index, so any other row whose data changed keeps its
     * old content until it is rebound.
     */
    fun refreshAtIndex(items: ArrayList<Matches>, index: Int) {
        this.matchList = items
        notifyItemChanged(index)
    }

    override fun getItemCount(): Int {
        return matchList.size
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val mHolder = holder as BaseViewHolder
        mHolder.currentItemPosition(position)
        mHolder.currentItemPositionAndData(this.matchList, position)


    }

    fun setListener(listener: RecyclerViewClickListener){
        this.clickListener=listener
    }

    fun setMatches(list: List<Matches>?) {
        this.matchList = list!!
        notifyDataSetChanged()
    }

}
