/*
 * Shows match fixtures as cards by creating HomeMatchViewHolder instances and passing them the
 * list and click listener. Binding goes through BaseViewHolder calls with the position and the
 * whole list. setListener and setMatches must both run before the RecyclerView asks for items,
 * because both fields are lateinit.
 */
package cricket.score.live.line.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cricket.score.live.line.R
import cricket.score.live.line.models.Matches
import cricket.score.live.line.ui.adapters.viewholders.BaseViewHolder
import cricket.score.live.line.ui.adapters.viewholders.HomeMatchViewHolder

class UpcomingFixturesItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private lateinit var matchList: MutableList<Matches?>
    private lateinit var clickListener: RecyclerViewClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.fixture_item_match_card, parent, false)
        val viewHolder = HomeMatchViewHolder(view, parent.context)
        viewHolder.initDataForRecyclerView(matchList)
        viewHolder.itemClickListenerCallBack(clickListener)
        return viewHolder
    }

    override fun getItemCount(): Int {
        return matchList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast relies on onCreateViewHolder being the only source of holders. Binding forwards
        // the position and the list rather than setting views here.
        val baseHolder = holder as BaseViewHolder
        baseHolder.currentItemPosition(position)
        baseHolder.currentItemPositionAndData(matchList, position)
    }

    fun setListener(listener: RecyclerViewClickListener) {
        this.clickListener = listener
    }

    /**
     * Setting adapter list and refresh
     */
    fun setMatches(list: MutableList<Matches?>?) {
        // A null list throws at the !!. A non-null list is kept by reference, not copied.
        this.matchList = list!!
        notifyDataSetChanged()
    }

    /**
     * Refresh only particular position and notify to update UI
     */
    fun refreshAtIndex(items: ArrayList<Matches?>, index: Int) {
        matchList = items
        notifyItemChanged(index)
    }
}
