/*
 * Finds the swipe layout and the recycler view by id in the inflated view and stores them in the
 * fragment's fields. unbind sets those fields back to null and forgets the target, so a second
 * unbind throws IllegalStateException.
 */
package ch.galvonix.insta.app.ui.chatdetail.addmember;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.app.R;

public class AddMemberFragment_ViewBinding implements Unbinder {
  private AddMemberFragment target;

  @UiThread
  public AddMemberFragment_ViewBinding(AddMemberFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type; the quoted field name is used in that error message.
    target.mSrUser = Utils.findRequiredViewAsType(source, R.id.sr_user, "field 'mSrUser'", SwipeRefreshLayout.class);
    target.mRvMember = Utils.findRequiredViewAsType(source, R.id.rv_member, "field 'mRvMember'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddMemberFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrUser = null;
    target.mRvMember = null;
  }
}
