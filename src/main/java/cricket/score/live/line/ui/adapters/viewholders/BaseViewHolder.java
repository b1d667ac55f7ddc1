package cricket.score.live.line.ui.adapters.viewholders;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cricket.score.live.line.ui.adapters.RecyclerViewClickListener;

import java.util.List;

/**
 * Base of every row holder. The adapter hands each holder the whole list and the click listener
 * once, then the position and the current list on every bind; subclasses read their own item.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
  /**
   * The context is not kept here, so a subclass that needs it must store it itself.
   */
  public BaseViewHolder(@NonNull View itemView, Context context) {
    super(itemView);
  }

  /**
   * Every hook is empty, so subclasses override only the ones they use.
   */
  public void initView() {}

  public void initDataForRecyclerView(List<? extends Object> items) {}

  public void itemClickListenerCallBack(RecyclerViewClickListener clickListener) {}

  public void currentItemPosition(int position) {}

  /**
   * This runs after currentItemPosition on each bind and receives the adapter's current list.
   */
  public void currentItemPositionAndData(List<? extends Object> items, int position) {}
}
