/*
 * Assigns the four views of a recipient row to the matching RecipientViewHolder fields by resource
 * id, and sets those fields back to null on unbind.
 */
package ch.galvonix.insta.app.screens.events.detail.tabtask;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGRectCornerImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public class TabTaskAdapter$RecipientViewHolder_ViewBinding implements Unbinder {
    private TabTaskAdapter.RecipientViewHolder target;

    /**
     * findRequiredViewAsType throws, naming the field, if the id is missing from the row view or
     * the found view is not of the expected type.
     */
    @UiThread
    public TabTaskAdapter$RecipientViewHolder_ViewBinding(TabTaskAdapter.RecipientViewHolder target, View source) {
        this.target = target;

        target.igIvAvatar = Utils.findRequiredViewAsType(source, R.id.igIvAvatar, "field 'igIvAvatar'", IGRectCornerImageView.class);
        target.igTvName = Utils.findRequiredViewAsType(source, R.id.igTvName, "field 'igTvName'", IGTextView.class);
        target.igIvPhone = Utils.findRequiredViewAsType(source, R.id.igIvPhone, "field 'igIvPhone'", IGImageView.class);
        target.igIvMessage = Utils.findRequiredViewAsType(source, R.id.igIvMessage, "field 'igIvMessage'", IGImageView.class);
    }

    /**
     * Works only once: target is set to null before the fields are cleared, so a second call
     * throws IllegalStateException.
     */
    @CallSuper
    @Override
    public void unbind() {
        TabTaskAdapter.RecipientViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.igIvAvatar = null;
        target.igTvName = null;
        target.igIvPhone = null;
        target.igIvMessage = null;
    }
}
