/*
 * Binds FlowLogFragment's four view fields to views found by id in the inflated layout, and clears
 * them again on unbind. The lookups use ButterKnife's required-view helper, so a missing id or a
 * view of another type fails at bind time.
 */
package ch.galvonix.insta.app.ui.flowlog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.app.R;

public class FlowLogFragment_ViewBinding implements Unbinder {
  private FlowLogFragment target;

  @UiThread
  public FlowLogFragment_ViewBinding(FlowLogFragment target, View source) {
    this.target = target;

    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root_container, "field 'mRoot'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'mSearchView'", SearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlowLogFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding destroyed views.
    target.mRoot = null;
    target.mRecyclerView = null;
    target.mSwipeRefresh = null;
    target.mSearchView = null;
  }
}
