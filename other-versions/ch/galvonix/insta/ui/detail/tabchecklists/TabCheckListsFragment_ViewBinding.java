/*
 * Attaches the swipe refresh layout and the checklist RecyclerView of the tab's layout to the
 * fragment's fields, throwing if either is missing, and clears those fields on unbind.
 */
package ch.galvonix.insta.ui.detail.tabchecklists;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;

public class TabCheckListsFragment_ViewBinding implements Unbinder {
  private TabCheckListsFragment target;

  @UiThread
  public TabCheckListsFragment_ViewBinding(TabCheckListsFragment target, View source) {
    this.target = target;

    target.srRefresh = Utils.findRequiredViewAsType(source, R.id.fragment_tab_checklist_srRefresh, "field 'srRefresh'", SwipeRefreshLayout.class);
    target.rvChecklist = Utils.findRequiredViewAsType(source, R.id.fragment_tab_checklist_rvChecklist, "field 'rvChecklist'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabCheckListsFragment target = this.target;
    // Unbinding twice throws, since the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srRefresh = null;
    target.rvChecklist = null;
  }
}
