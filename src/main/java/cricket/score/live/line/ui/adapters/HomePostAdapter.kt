/*
 * Binds PostItem rows into community post cards for a RecyclerView. Each card shows the name, a
 * formatted time, the caption, a one-letter initial on a coloured badge, and an image loaded
 * through Glide. setList replaces the whole list, and refreshAtIndex replaces the list and redraws
 * one row. setListener must run before the first holder is created, because the listener is
 * lateinit.
 */
package cricket.score.live.line.ui.adapters

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import cricket.score.live.line.R
import cricket.score.live.line.models.PostItem
import cricket.score.live.line.ui.adapters.viewholders.CommunityPostViewHolder
import cricket.score.live.line.utils.RequiredFunctions

class HomePostAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var postList: MutableList<PostItem> = ArrayList()
    private lateinit var mContext: Context
    private lateinit var mClickListener: RecyclerViewClickListener
    /**
     * getItemViewType returns this for ordinary posts. Rows whose userName is exactly "ad" get
     * TYPE_FB_AD instead.
     */
    val TYPE_POST = 1
    val TYPE_FB_AD = 3

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            RecyclerView.ViewHolder {
        // Every row, including ads, uses the community post layout
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_community_post, parent, false)
        mContext = parent.context
        val myViewHolder = CommunityPostViewHolder(itemView, parent.context)
        myViewHolder.initDataForRecyclerView(postList)
        myViewHolder.itemClickListenerCallBack(mClickListener)
        return myViewHolder
    }


    override fun getItemCount(): Int {
        return postList.size
    }

    fun setList(lis: MutableList<PostItem>) {
        // Copies the given list, so later changes to the caller's list reach the adapter only
        // through another setList call.
        postList = lis.toMutableList()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders are never reused for other positions, so rows scrolling in get freshly created
        // holders.
        holder.setIsRecyclable(false)
        val item = postList[position]

        val myHolder = holder as CommunityPostViewHolder
        myHolder.tvUserName.text = item.userName
        myHolder.tvTime.text = RequiredFunctions.timeInMilliSecondToString(item.time)
        myHolder.tvCaption.text = item.post

        putNameAbr(myHolder.tvAbr, item.userName)
        putNameBackground(myHolder.tvAbr, position)
        // A null or empty img loads the placeholder drawable itself, so the image view shows the
        // placeholder rather than nothing.
        if (!TextUtils.isEmpty(item.img)) {
            Glide.with(myHolder.ivPost)
                .load(item.img)
                .placeholder(R.drawable.ic_flag_placeholder)
                .fitCenter()
                .into(myHolder.ivPost)
        } else {
            Glide.with(myHolder.ivPost)
                .load(R.drawable.ic_flag_placeholder)
                .fitCenter()
                .into(myHolder.ivPost)
        }
    }

    private fun putNameAbr(tvAbr: TextView, userName: String) {
        // An empty name leaves the badge text as it was. For example, "abc" gives "a".
        if (userName.isNotEmpty()) {
            tvAbr.text = userName.substring(0, 1)
        }
    }

    private fun putNameBackground(tvAbr: TextView, position: Int) {
        // Position 7 gives 7 % 5 = 2, which is blue. Remainders 0, 2 and 4 are blue and 1 and 3
        // are green. This relies on mContext being set in onCreateViewHolder.
        when (position % 5) {
            0 -> tvAbr.background = mContext.resources.getDrawable(R.drawable.bg_name_initial_blue)
            1 -> tvAbr.background = mContext.resources.getDrawable(R.drawable.bg_name_initial_green)
            2 -> tvAbr.background = mContext.resources.getDrawable(R.drawable.bg_name_initial_blue)
            3 -> tvAbr.background = mContext.resources.getDrawable(R.drawable.bg_name_initial_green)
            4 -> tvAbr.background = mContext.resources.getDrawable(R.drawable.bg_name_initial_blue)
        }
    }

    fun setListener(listener: RecyclerViewClickListener) {
        mClickListener = listener
    }

    override fun getItemViewType(position: Int): Int {
        val baseModel = postList[position]
        if (baseModel.userName == "ad") {
            return TYPE_FB_AD
        }
        return TYPE_POST
    }

    /**
     * Refresh only particular position and notify to update UI
     */
    fun refreshAtIndex(items: ArrayList<PostItem>, index: Int) {
        // Keeps the caller's list itself rather than a copy, and redraws only the row at index.
        postList = items
        notifyItemChanged(index)
    }

}
