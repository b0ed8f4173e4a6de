/*
 * Attaches the name text view and lock icon of an inflated checklist row to the fields of a
 * CheckListViewHolder, and clears them again on unbind. The constructor throws if either view is
 * missing or has the wrong type.
 */
package ch.galvonix.insta.ui.detail.tabchecklists;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.base.compoment.IGImageView;

public class TabCheckListsAdapter$CheckListViewHolder_ViewBinding implements Unbinder {
  private TabCheckListsAdapter.CheckListViewHolder target;

  @UiThread
  public TabCheckListsAdapter$CheckListViewHolder_ViewBinding(
      TabCheckListsAdapter.CheckListViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivPassword = Utils.findRequiredViewAsType(source, R.id.iv_password, "field 'ivPassword'", IGImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabCheckListsAdapter.CheckListViewHolder target = this.target;
    // A second unbind is rejected, since the first one drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivPassword = null;
  }
}
