/*
 * Feeds a RecyclerView whose holder class is chosen at run time by name. onCreateViewHolder
 * inflates the row, builds the holder by reflection and gives it the list and the listener.
 * onBindViewHolder hands it the position. refreshRecyclerView swaps the whole list and redraws
 * every row.
 */
package cricket.score.live.line.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cricket.score.live.line.ui.adapters.viewholders.BaseViewHolder

/**
 * One adapter for simple lists: every row inflates layoutId and is bound by the BaseViewHolder
 * subclass named by viewHolderClassName, built through its (View, Context) constructor.
 */
class GenericAdapter(
    private var items: List<Any>,
    private val context: Context,
    private val layoutId: Int,
    private val viewHolderClassName: String,
    private val listener: RecyclerViewClickListener?
) : RecyclerView.Adapter<BaseViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(context).inflate(layoutId, parent, false)
        // The named class needs a public (View, Context) constructor. A wrong name throws
        // ClassNotFoundException, and a class that is not a BaseViewHolder fails the cast.
        val holder = Class.forName(viewHolderClassName)
            .getConstructor(View::class.java, Context::class.java)
            .newInstance(view, context) as BaseViewHolder
        holder.initDataForRecyclerView(items)
        holder.itemClickListenerCallBack(listener)
        holder.initView()
        return holder
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The list is passed again on each bind because refreshRecyclerView may have replaced it
        // after the holder was created.
        holder.initDataForRecyclerView(items)
        holder.currentItemPosition(position)
        holder.currentItemPositionAndData(items, position)
    }

    override fun getItemCount(): Int = items.size

    fun refreshRecyclerView(items: List<Any>) {
        this.items = items
        notifyDataSetChanged()
    }
}
