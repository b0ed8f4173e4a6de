/*
 * Finds the message list and input views in the inflated layout, assigns them to the fragment's
 * fields, and sets those fields back to null on unbind.
 */
package ch.galvonix.insta.app.screens.events.detail.tabchats;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.app.R;

import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;

public class TabChatsFragment_ViewBinding implements Unbinder {
    private TabChatsFragment target;

    @UiThread
    public TabChatsFragment_ViewBinding(TabChatsFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has a
        // different type, so both views are required.
        target.messagesList = Utils.findRequiredViewAsType(source, R.id.messagesList, "field 'messagesList'", MessagesList.class);
        target.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", MessageInput.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TabChatsFragment target = this.target;
        // Unbind may run only once, and a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is cleared before the fields are nulled, so any later unbind call
        // fails at the check above.
        this.target = null;

        target.messagesList = null;
        target.input = null;
    }
}
