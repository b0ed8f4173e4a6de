/*
 * Finds the four views of a user row by id: root layout, avatar, name and checkbox. It assigns
 * them to the holder's fields; unbind clears them and refuses to run a second time.
 */
package ch.galvonix.insta.ui.chatdetail.addmember;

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

public class AllMemberAdapter$ChatCreateViewHolder_ViewBinding implements Unbinder {
    private AllMemberAdapter.ChatCreateViewHolder target;

    @UiThread
    public AllMemberAdapter$ChatCreateViewHolder_ViewBinding(AllMemberAdapter.ChatCreateViewHolder target, View source) {
        this.target = target;

        // Each lookup fails at bind time if the row layout lacks the id or the view has a
        // different type.
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.item_user_llRoot, "field 'llRoot'", LinearLayout.class);
        target.igIvAvatar = Utils.findRequiredViewAsType(source, R.id.item_user_igIvAvatar, "field 'igIvAvatar'", IGRectCornerImageView.class);
        target.igTvName = Utils.findRequiredViewAsType(source, R.id.item_user_igTvName, "field 'igTvName'", TextView.class);
        target.igChkSelect = Utils.findRequiredViewAsType(source, R.id.item_user_igChkSelect, "field 'igChkSelect'", IGCheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllMemberAdapter.ChatCreateViewHolder target = this.target;
        // The first unbind cleared target, so a repeated call ends here with an exception.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.llRoot = null;
        target.igIvAvatar = null;
        target.igTvName = null;
        target.igChkSelect = null;
    }
}
