/*
 * Binds one language tile in a grid. initDataForRecyclerView gives the holder the whole list,
 * itemClickListenerCallBack gives it the listener, and currentItemPosition then draws the entry at
 * that index. Both lateinit fields must be set before a bind or a tap, or they throw.
 */
package cricket.score.live.line.ui.adapters.viewholders

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cricket.score.live.line.R
import cricket.score.live.line.models.Language
import cricket.score.live.line.ui.adapters.RecyclerViewClickListener

class LanguageSelectionViewHolder (itemView: View, val context: Context) : BaseViewHolder(itemView, context) {
    lateinit var clickListener: RecyclerViewClickListener
    lateinit var languageList: ArrayList<Language>
    val tvLangName: TextView = itemView.findViewById(R.id.tvItemLangName)
    val tvLangSymbol: TextView = itemView.findViewById(R.id.tvItemLangSymbol)
    val ivLangSelectedCheck: ImageView = itemView.findViewById(R.id.ivItemLangCheck)
    val clLang: ConstraintLayout = itemView.findViewById(R.id.clItemLang)

    override fun initView() {
        super.initView()
        itemView.setOnClickListener { clickListener.onItemClicked(itemView, adapterPosition, null) }
    }

    override fun initDataForRecyclerView(items: List<Any>) {
        super.initDataForRecyclerView(items)
        // The unchecked cast keeps a reference to the passed list, not a copy, so isSelected flags
        // changed on that list appear on the next bind.
        languageList = items as ArrayList<Language>
    }

    override fun itemClickListenerCallBack(clickListener: RecyclerViewClickListener?) {
        super.itemClickListenerCallBack(clickListener)
        this.clickListener = clickListener!!
    }

    override fun currentItemPosition(position: Int) {
        super.currentItemPosition(position)

        val currentListItem = languageList[position]
        tvLangName.text = currentListItem.langName
        tvLangSymbol.text = currentListItem.langSymbol

        // A selected tile gets a blue-violet background, white text and a visible check mark. Both
        // branches set all four view properties, so a recycled holder never keeps the colours of
        // its previous item.
        if(currentListItem.isSelected){
            clLang.setBackgroundColor(context.resources.getColor(R.color.blue_violet))
            ivLangSelectedCheck.visibility = View.VISIBLE
            tvLangName.setTextColor(context.resources.getColor(R.color.white))
            tvLangSymbol.setTextColor(context.resources.getColor(R.color.white))
        }else{
            clLang.setBackgroundColor(context.resources.getColor(R.color.snow))
            ivLangSelectedCheck.visibility = View.GONE
            tvLangName.setTextColor(context.resources.getColor(R.color.dim_grey))
            tvLangSymbol.setTextColor(context.resources.getColor(R.color.dim_grey))
        }
    }
}
