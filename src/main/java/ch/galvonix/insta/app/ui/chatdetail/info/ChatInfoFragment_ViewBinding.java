/*
 * Binds rvMember and btnLeaveGroup to ChatInfoFragment's fields and sends button clicks to
 * onDeleteGroupButtonClick through a debouncing listener. unbind clears the fields and the click
 * listener, and works only once per binding instance.
 */
package ch.galvonix.insta.app.ui.chatdetail.info;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.ui.base.compoment.IGButton;

public class ChatInfoFragment_ViewBinding implements Unbinder {
  private ChatInfoFragment target;

  /**
   * Keeps the button view so unbind can remove its click listener after the fragment's fields are
   * cleared.
   */
  private View view2131362088;

  @UiThread
  public ChatInfoFragment_ViewBinding(final ChatInfoFragment target, View source) {
    this.target = target;

    View view;
    target.mRvMember = Utils.findRequiredViewAsType(source, R.id.rvMember, "field 'mRvMember'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnLeaveGroup, "field 'mBtnLeaveGroup' and method 'onDeleteGroupButtonClick'");
    target.mBtnLeaveGroup = Utils.castView(view, R.id.btnLeaveGroup, "field 'mBtnLeaveGroup'", IGButton.class);
    view2131362088 = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one is handled
    // and its re-enable, posted to the main thread, has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteGroupButtonClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvMember = null;
    target.mBtnLeaveGroup = null;

    // Removing the listener drops its reference to the fragment, which the anonymous class
    // captured as target.
    view2131362088.setOnClickListener(null);
    view2131362088 = null;
  }
}
