/*
 * Binds MessageFragment's two view fields with ButterKnife: the constructor finds messagesList and
 * input in the inflated view and throws if either is missing or of another type. unbind nulls both
 * fields and the stored target, so a second unbind throws IllegalStateException.
 */
package ch.galvonix.insta.app.ui.chatdetail.message;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.app.R;

import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  @UiThread
  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    target.mMessagesList = Utils.findRequiredViewAsType(source, R.id.messagesList, "field 'mMessagesList'", MessagesList.class);
    target.mInput = Utils.findRequiredViewAsType(source, R.id.input, "field 'mInput'", MessageInput.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMessagesList = null;
    target.mInput = null;
  }
}
