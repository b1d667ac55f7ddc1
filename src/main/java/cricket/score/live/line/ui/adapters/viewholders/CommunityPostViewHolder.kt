/*
 * Holds one community post row's views, found once at construction: post image, user name, time,
 * the tvAbr label and caption. The class itself never writes to any of them.
 */
package cricket.score.live.line.ui.adapters.viewholders

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cricket.score.live.line.R

class CommunityPostViewHolder(itemView: View, val context: Context) : BaseViewHolder(itemView,context) {
    val ivPost: ImageView = itemView.findViewById(R.id.ivCommPost)
    val tvUserName: TextView = itemView.findViewById(R.id.tvCommPostUserName)
    val tvTime: TextView = itemView.findViewById(R.id.tvCommPostTime)
    val tvAbr: TextView = itemView.findViewById(R.id.tvNameAbr)
    val tvCaption: TextView = itemView.findViewById(R.id.tvItemCommPostCaption)
}
