/*
 * Builds the home match list, choosing a card layout per row from its view type. getItemViewType
 * marks a match live from the first entry of its allStatic list, and onCreateViewHolder inflates
 * the matching layout and holder, passing each the list and the click listener. setListener and
 * setMatches must run before the first layout, since both lateinit fields are read there and in
 * getItemCount.
 */
package cricket.score.live.line.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cricket.score.live.line.R
import cricket.score.live.line.models.AllStaticItem
import cricket.score.live.line.models.Matches
import cricket.score.live.line.ui.adapters.viewholders.BaseViewHolder
import cricket.score.live.line.ui.adapters.viewholders.HomeMatchViewHolder
import cricket.score.live.line.ui.adapters.viewholders.HomeMatchViewHolderLive
import cricket.score.live.line.ui.adapters.viewholders.HomeMatchViewHolderMore

class HomeMatchItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private lateinit var clickListener: RecyclerViewClickListener
    private lateinit var matchList: List<Matches>
    /**
     * View type codes returned by getItemViewType and compared in onCreateViewHolder; any code
     * other than TYPE_LIVE or TYPE_VIEWMORE gets the plain card.
     */
    val TYPE_LIVE = 1
    val TYPE_OTHER = 2
    val TYPE_VIEWMORE = 3
    val TYPE_AD=4


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        var v: View
        if (viewType == TYPE_LIVE) {
            v = LayoutInflater.from(parent.context).inflate(R.layout.item_match_card_live, parent, false)

            val mh = HomeMatchViewHolderLive(v,  parent.context)
            mh.initDataForRecyclerView(this.matchList)
            mh.itemClickListenerCallBack(this.clickListener)
            return mh
        } else if (viewType == TYPE_VIEWMORE) {
            v = LayoutInflater.from(parent.context).inflate(R.layout.item_match_card_view_more, parent, false)

            val mh = HomeMatchViewHolderMore(v, parent.context)
            mh.initDataForRecyclerView(this.matchList)
            mh.itemClickListenerCallBack(this.clickListener)
            return mh
        } else {
            v = LayoutInflater.from(parent.context).inflate(R.layout.item_match_card, parent, false)

            val mh = HomeMatchViewHolder(v, parent.context)
            mh.initDataForRecyclerView(this.matchList)
            mh.itemClickListenerCallBack(this.clickListener)
            return mh
        }
    }


    /**
     * Despite taking an index, this redraws every row rather than only the one at index.
     */
    fun refreshAtIndex(items: ArrayList<Matches>, index: Int) {
        this.matchList = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return matchList.size
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val mHolder = holder as BaseViewHolder
        // Marks each bound holder as not recyclable, so RecyclerView does not reuse it for another
        // position.
        mHolder.setIsRecyclable(false)
        mHolder.currentItemPosition(position)
        mHolder.currentItemPositionAndData(this.matchList, position)


    }

    fun setListener(listener: RecyclerViewClickListener) {
        this.clickListener = listener
    }

    fun setMatches(list: List<Matches>?) {
        this.matchList = list!!
        notifyDataSetChanged()
    }

    // Matches whose first static item has status 1 are shown with the live card
    override fun getItemViewType(position: Int): Int {
        val staticMatchItems: List<AllStaticItem>? = matchList.get(position).allStatic
        // allStatic must be non-null and non-empty: the !! throws on null and get(0) throws on an
        // empty list. For example, matchStatus 1 yields TYPE_LIVE (1) and the item_match_card_live
        // layout, while matchStatus 2 yields TYPE_OTHER (2) and item_match_card.
        val item: AllStaticItem? = staticMatchItems!!.get(0)
        return if (item != null) {
            if (item.matchStatus == 1)
                TYPE_LIVE
            else
                TYPE_OTHER
        } else {
            TYPE_OTHER
        }
    }


}
