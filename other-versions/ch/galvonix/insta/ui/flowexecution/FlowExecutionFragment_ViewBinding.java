/*
 * Connects FlowExecutionFragment's two view fields to views in the inflated layout, and unbind
 * clears them. ButterKnife's findRequiredViewAsType throws if an id is missing or the view has the
 * wrong type.
 */
package ch.galvonix.insta.ui.flowexecution;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;

public class FlowExecutionFragment_ViewBinding implements Unbinder {
  private FlowExecutionFragment target;

  @UiThread
  public FlowExecutionFragment_ViewBinding(FlowExecutionFragment target, View source) {
    this.target = target;

    target.swipeRefreshGroup = Utils.findRequiredViewAsType(source, R.id.fragment_flow_execution_list_srGroup, "field 'swipeRefreshGroup'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_flow_execution_list_rvGroup, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlowExecutionFragment target = this.target;
    // A second unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshGroup = null;
    target.mRecyclerView = null;
  }
}
