/*
 * Attaches the swipe refresh layout and the RecyclerView of the flow list to a FlowsFragment, and
 * clears both fields on unbind.
 */
package ch.galvonix.insta.app.ui.flow;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import ch.galvonix.insta.app.R;

public class FlowsFragment_ViewBinding implements Unbinder {
  private FlowsFragment target;

  @UiThread
  public FlowsFragment_ViewBinding(FlowsFragment target, View source) {
    this.target = target;

    // Both lookups are required. A missing id or a wrong view type throws, and the error names the
    // quoted field.
    target.swipeRefreshGroup = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_group, "field \'swipeRefreshGroup\'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_sub_group, "field \'mRecyclerView\'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlowsFragment target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshGroup = null;
    target.mRecyclerView = null;
  }
}
