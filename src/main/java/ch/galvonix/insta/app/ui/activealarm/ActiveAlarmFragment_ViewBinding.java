/*
 * Binds the fragment's swipe refresh layout and recycler view by id, and clears both fields again
 * on unbind.
 */
package ch.galvonix.insta.app.ui.activealarm;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.app.R;

public class ActiveAlarmFragment_ViewBinding implements Unbinder {
  private ActiveAlarmFragment target;

  @UiThread
  public ActiveAlarmFragment_ViewBinding(ActiveAlarmFragment target, View source) {
    this.target = target;

    // Throws when the layout lacks the id or the view has another type, and names the field in the
    // message.
    target.mSwipeRefreshGroup = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshGroup, "field 'mSwipeRefreshGroup'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveAlarmFragment target = this.target;
    // A second unbind throws, because the first drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshGroup = null;
    target.mRecyclerView = null;
  }
}
