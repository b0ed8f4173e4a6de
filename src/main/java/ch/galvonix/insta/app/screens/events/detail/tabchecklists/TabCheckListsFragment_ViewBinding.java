/*
 * Finds the fragment's swipe-refresh layout and checklist RecyclerView in the inflated view, and
 * nulls them on unbind. The fragment gets this through ButterKnife.bind in onCreateView and passes
 * the result to setUnBinder.
 */
package ch.galvonix.insta.app.screens.events.detail.tabchecklists;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.app.R;

public class TabCheckListsFragment_ViewBinding implements Unbinder {
  private TabCheckListsFragment target;

  @UiThread
  public TabCheckListsFragment_ViewBinding(TabCheckListsFragment target, View source) {
    this.target = target;

    // The call throws if sr_refresh is absent or is not a SwipeRefreshLayout; the quoted name
    // labels that error.
    target.srRefresh = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'srRefresh'", SwipeRefreshLayout.class);
    target.rvChecklist = Utils.findRequiredViewAsType(source, R.id.rv_checklist, "field 'rvChecklist'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabCheckListsFragment target = this.target;
    // The first unbind clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srRefresh = null;
    target.rvChecklist = null;
  }
}
