/*
 * Connects the fragment's RecyclerView field to the post_log_checklist view when constructed, and
 * clears that field on unbind, after which the binding holds no reference to the fragment.
 */
package ch.galvonix.insta.ui.postlogdetail.postlog.tabchecklist;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;

public class TabPostLogChecklistFragment_ViewBinding implements Unbinder {
  private TabPostLogChecklistFragment target;

  @UiThread
  public TabPostLogChecklistFragment_ViewBinding(TabPostLogChecklistFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a RecyclerView, and names the field in the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.post_log_checklist, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabPostLogChecklistFragment target = this.target;
    // A second unbind call fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
