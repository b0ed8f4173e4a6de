/*
 * A ButterKnife Unbinder that assigns the fragment's RecyclerView from the inflated view and
 * clears it again in unbind.
 */
package ch.galvonix.insta.app.ui.postlogdetail.postlog.tabchecklist;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.app.R;

public class TabPostLogChecklistFragment_ViewBinding implements Unbinder {
  private TabPostLogChecklistFragment target;

  @UiThread
  public TabPostLogChecklistFragment_ViewBinding(TabPostLogChecklistFragment target, View source) {
    this.target = target;

    // If the layout has no rvChecklists view, this fails with a message that names the field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvChecklists, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabPostLogChecklistFragment target = this.target;
    // Because target is nulled on the next line, a second unbind throws here instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
