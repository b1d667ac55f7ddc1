/*
 * Shows a list of Matches in a RecyclerView where every row, whatever its status, is inflated from
 * fixture_item_match_card_live and bound by HomeMatchViewHolderLive. setListener and setMatches
 * must both run before the first layout, since the lateinit fields are read in onCreateViewHolder
 * and getItemCount. Holders receive the list and listener at creation, and the current list with
 * its position on each bind.
 */
package cricket.score.live.line.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cricket.score.live.line.R
import cricket.score.live.line.models.Matches
import cricket.score.live.line.ui.adapters.viewholders.BaseViewHolder
import cricket.score.live.line.ui.adapters.viewholders.HomeMatchViewHolderLive

class FixturesItemAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private lateinit var clickListener: RecyclerViewClickListener
    private lateinit var matchList: List<Matches>
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {


            val v: View =
                LayoutInflater.from(parent.context).inflate(R.layout.fixture_item_match_card_live, parent, false)

            val mh = HomeMatchViewHolderLive(v, parent.context)
            mh.initDataForRecyclerView(this.matchList)
            mh.itemClickListenerCallBack(this.clickListener)
            return mh
        }


        /**
         * Replaces the list yet notifies only index, so other rows whose data changed stay stale
         * until they are rebound.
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

    /**
     * Requires a non-null list, since the !! throws otherwise, and then redraws every row.
     */
    fun setMatches(list: List<Matches>?) {
        this.matchList = list!!
        notifyDataSetChanged()
    }
    }
