/*
 * Finds the checklist row's name text and password icon in the row view and stores them in the
 * holder's fields, then nulls them again on unbind. Construction is marked for the UI thread, and
 * each binding can be unbound only once.
 */
package ch.galvonix.insta.app.screens.events.detail.tabchecklists;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;

public class TabCheckListsAdapter$CheckListViewHolder_ViewBinding implements Unbinder {
  private TabCheckListsAdapter.CheckListViewHolder target;

  @UiThread
  public TabCheckListsAdapter$CheckListViewHolder_ViewBinding(
      TabCheckListsAdapter.CheckListViewHolder target, View source) {
    this.target = target;

    // The call throws if the id is missing or the view has another type; the quoted field name
    // labels that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivPassword = Utils.findRequiredViewAsType(source, R.id.iv_password, "field 'ivPassword'", IGImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabCheckListsAdapter.CheckListViewHolder target = this.target;
    // Because the first unbind clears target, a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivPassword = null;
  }
}
