/*
 * Fills FlowsFragment's swipe-refresh and recycler fields from the inflated layout. onCreateView
 * passes this binding to setUnBinder.
 */
package ch.galvonix.insta.ui.flow;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;

/**
 * Binds the swipe-refresh group and the recycler view from the fragment layout by id. unbind nulls
 * both and throws if called twice.
 */
public class FlowsFragment_ViewBinding implements Unbinder {
  private FlowsFragment target;

  @UiThread
  public FlowsFragment_ViewBinding(FlowsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another class, and the
    // quoted field name appears in the message.
    target.swipeRefreshGroup = Utils.findRequiredViewAsType(source, R.id.fragment_flows_list_srGroup, "field 'swipeRefreshGroup'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_flows_list_rvGroup, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlowsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, hideLoading or setUp would find these fields null.
    target.swipeRefreshGroup = null;
    target.mRecyclerView = null;
  }
}
