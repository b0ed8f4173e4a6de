/*
 * Binds and unbinds the four views of one user row in the chat-creation list. The constructor
 * looks up each view by id under the row's root view and stores it in the holder's public fields,
 * and unbind sets those fields back to null. Unbind may run only once per binding object.
 */
package ch.galvonix.insta.ui.chatcreate;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.base.compoment.IGCheckBox;
import ch.galvonix.insta.ui.base.compoment.IGRectCornerImageView;

public class ChatCreateUserAdapter$ChatCreateViewHolder_ViewBinding implements Unbinder {
  private ChatCreateUserAdapter.ChatCreateViewHolder target;

  @UiThread
  public ChatCreateUserAdapter$ChatCreateViewHolder_ViewBinding(
      ChatCreateUserAdapter.ChatCreateViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view has this id or the view has another type, and the
    // quoted field name goes into that error message.
    target.mLlRoot = Utils.findRequiredViewAsType(source, R.id.item_user_llRoot, "field 'mLlRoot'", LinearLayout.class);
    target.mIgIvAvatar = Utils.findRequiredViewAsType(source, R.id.item_user_igIvAvatar, "field 'mIgIvAvatar'", IGRectCornerImageView.class);
    target.mIgTvName = Utils.findRequiredViewAsType(source, R.id.item_user_igTvName, "field 'mIgTvName'", TextView.class);
    target.mIgChkSelect = Utils.findRequiredViewAsType(source, R.id.item_user_igChkSelect, "field 'mIgChkSelect'", IGCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatCreateUserAdapter.ChatCreateViewHolder target = this.target;
    // A second unbind fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlRoot = null;
    target.mIgIvAvatar = null;
    target.mIgTvName = null;
    target.mIgChkSelect = null;
  }
}
