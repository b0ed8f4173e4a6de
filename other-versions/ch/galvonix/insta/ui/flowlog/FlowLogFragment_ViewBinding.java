/*
 * Fills the fragment's view fields from one inflated layout and later sets them back to null. It
 * keeps the fragment as the target so that unbind can run only once.
 */
package ch.galvonix.insta.ui.flowlog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;

/**
 * Binds the fragment's four view fields to the views found by id in the inflated layout.
 */
public class FlowLogFragment_ViewBinding implements Unbinder {
  private FlowLogFragment target;

  @UiThread
  public FlowLogFragment_ViewBinding(FlowLogFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name appears in that error.
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.groupList_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.sv_GroupList, "field 'mSearchView'", SearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlowLogFragment target = this.target;
    // The first unbind sets target to null, so a second call ends here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, code that reads these fields gets null.
    target.mRoot = null;
    target.mRecyclerView = null;
    target.mSwipeRefresh = null;
    target.mSearchView = null;
  }
}
