/*
 * Connects the four views of a recipient row to the fields of TabTaskAdapter.RecipientViewHolder
 * by looking each one up by id in the row view. The holder is kept in target until unbind, which
 * nulls both the view fields and target.
 */
package ch.galvonix.insta.ui.detail.tabtask;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.base.compoment.IGImageView;
import ch.galvonix.insta.ui.base.compoment.IGRectCornerImageView;
import ch.galvonix.insta.ui.base.compoment.IGTextView;

public class TabTaskAdapter$RecipientViewHolder_ViewBinding implements Unbinder {
  private TabTaskAdapter.RecipientViewHolder target;

  @UiThread
  public TabTaskAdapter$RecipientViewHolder_ViewBinding(TabTaskAdapter.RecipientViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent or the view
    // has another type, so the row layout must contain all four ids.
    target.igIvAvatar = Utils.findRequiredViewAsType(source, R.id.item_recipient_igIvAvatar, "field 'igIvAvatar'", IGRectCornerImageView.class);
    target.igTvName = Utils.findRequiredViewAsType(source, R.id.item_recipient_igTvName, "field 'igTvName'", IGTextView.class);
    target.igIvPhone = Utils.findRequiredViewAsType(source, R.id.item_recipient_igIvPhone, "field 'igIvPhone'", IGImageView.class);
    target.igIvMessage = Utils.findRequiredViewAsType(source, R.id.item_recipient_igIvMessage, "field 'igIvMessage'", IGImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabTaskAdapter.RecipientViewHolder target = this.target;
    // A second unbind call throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.igIvAvatar = null;
    target.igTvName = null;
    target.igIvPhone = null;
    target.igIvMessage = null;
  }
}
