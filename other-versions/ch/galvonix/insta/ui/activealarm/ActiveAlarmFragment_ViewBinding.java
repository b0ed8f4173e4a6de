/*
 * Finds the fragment's swipe layout and list view in the inflated view by id and assigns them to
 * its fields. findRequiredViewAsType fails if a view is missing or has the wrong type. unbind
 * clears both fields.
 */
package ch.galvonix.insta.ui.activealarm;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;

public class ActiveAlarmFragment_ViewBinding implements Unbinder {
  private ActiveAlarmFragment target;

  @UiThread
  public ActiveAlarmFragment_ViewBinding(ActiveAlarmFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshGroup = Utils.findRequiredViewAsType(source, R.id.fragment_event_list_srGroup, "field 'mSwipeRefreshGroup'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_event_list_rvGroup, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveAlarmFragment target = this.target;
    // The first call clears target, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshGroup = null;
    target.mRecyclerView = null;
  }
}
