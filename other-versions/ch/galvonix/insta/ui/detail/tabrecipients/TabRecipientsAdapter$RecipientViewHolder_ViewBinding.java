/*
 * Fills the four view fields of a recipient row holder from its inflated item layout and later
 * releases them. The constructor looks up each view by id under the source view and casts it to
 * the field's type, and unbind sets the fields back to null exactly once.
 */
package ch.galvonix.insta.ui.detail.tabrecipients;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.base.compoment.IGImageView;
import ch.galvonix.insta.ui.base.compoment.IGRectCornerImageView;
import ch.galvonix.insta.ui.base.compoment.IGTextView;

public class TabRecipientsAdapter$RecipientViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind; null afterwards marks the bindings as cleared.
     */
    private TabRecipientsAdapter.RecipientViewHolder target;

    @UiThread
    public TabRecipientsAdapter$RecipientViewHolder_ViewBinding(TabRecipientsAdapter.RecipientViewHolder target, View source) {
        this.target = target;

        // The quoted text names the field in the error raised when the id is absent or the view
        // has another type.
        target.igIvAvatar = Utils.findRequiredViewAsType(source, R.id.item_recipient_igIvAvatar, "field 'igIvAvatar'", IGRectCornerImageView.class);
        target.igTvName = Utils.findRequiredViewAsType(source, R.id.item_recipient_igTvName, "field 'igTvName'", IGTextView.class);
        target.igIvPhone = Utils.findRequiredViewAsType(source, R.id.item_recipient_igIvPhone, "field 'igIvPhone'", IGImageView.class);
        target.igIvMessage = Utils.findRequiredViewAsType(source, R.id.item_recipient_igIvMessage, "field 'igIvMessage'", IGImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TabRecipientsAdapter.RecipientViewHolder target = this.target;
        // unbind works only once. A second call throws because the target has already been
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references means the holder must not touch these views after unbind.
        target.igIvAvatar = null;
        target.igTvName = null;
        target.igIvPhone = null;
        target.igIvMessage = null;
    }
}
