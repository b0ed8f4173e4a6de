/*
 * Fills the fragment's message list and input fields with the views found by id in the inflated
 * layout and nulls them again on unbind.
 */
package ch.galvonix.insta.ui.detail.tabchats;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;

import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;

public class TabChatsFragment_ViewBinding implements Unbinder {
  private TabChatsFragment target;

  @UiThread
  public TabChatsFragment_ViewBinding(TabChatsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the view is missing or of another type; the quoted field
    // name is used in that error.
    target.messagesList = Utils.findRequiredViewAsType(source, R.id.messagesList, "field 'messagesList'", MessagesList.class);
    target.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", MessageInput.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabChatsFragment target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messagesList = null;
    target.input = null;
  }
}
