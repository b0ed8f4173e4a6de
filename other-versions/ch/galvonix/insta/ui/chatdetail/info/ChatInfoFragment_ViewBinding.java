/*
 * Ties a ChatInfoFragment to its inflated layout: the constructor finds the member list and leave
 * button by id, stores them in the fragment's fields, and routes the button's clicks to
 * onDeleteGroupButtonClick. unbind undoes all of that and may run only once per binding.
 */
package ch.galvonix.insta.ui.chatdetail.info;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.base.compoment.IGButton;

public class ChatInfoFragment_ViewBinding implements Unbinder {
  private ChatInfoFragment target;

  /**
   * The button is kept so unbind can remove its click listener.
   */
  private View view7f0a00f0;

  @UiThread
  public ChatInfoFragment_ViewBinding(final ChatInfoFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is missing from the layout, naming the field in the
    // message.
    target.mRvMember = Utils.findRequiredViewAsType(source, R.id.fragment_chat_info_rvMember, "field 'mRvMember'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_leave_group, "field 'mBtnLeaveGroup' and method 'onDeleteGroupButtonClick'");
    target.mBtnLeaveGroup = Utils.castView(view, R.id.btn_leave_group, "field 'mBtnLeaveGroup'", IGButton.class);
    view7f0a00f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeleteGroupButtonClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatInfoFragment target = this.target;
    // target is nulled on the first unbind, so a second call fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvMember = null;
    target.mBtnLeaveGroup = null;

    view7f0a00f0.setOnClickListener(null);
    view7f0a00f0 = null;
  }
}
