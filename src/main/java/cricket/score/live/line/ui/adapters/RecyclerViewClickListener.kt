/*
 * Click callback that reports the view, the row position and an optional payload.
 */
package cricket.score.live.line.ui.adapters

import android.view.View

interface RecyclerViewClickListener {
    fun onItemClicked(view: View, position: Int, any: Any?)
}
