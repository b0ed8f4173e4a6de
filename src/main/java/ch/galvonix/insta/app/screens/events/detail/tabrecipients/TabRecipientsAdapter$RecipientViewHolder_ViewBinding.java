/*
 * Connects a RecipientViewHolder to its row views: the constructor looks up four views by id in
 * the inflated row and stores them in the holder's package-visible fields, and unbind nulls those
 * fields again. The constructor runs when ButterKnife.bind is called in the holder's constructor.
 */
package ch.galvonix.insta.app.screens.events.detail.tabrecipients;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGRectCornerImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public class TabRecipientsAdapter$RecipientViewHolder_ViewBinding implements Unbinder {
  private TabRecipientsAdapter.RecipientViewHolder target;

  @UiThread
  public TabRecipientsAdapter$RecipientViewHolder_ViewBinding(
      TabRecipientsAdapter.RecipientViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view has another
    // type; the quoted text names the field in that error.
    target.igIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'igIvAvatar'", IGRectCornerImageView.class);
    target.igTvName = Utils.findRequiredViewAsType(source, R.id.ig_tv_name, "field 'igTvName'", IGTextView.class);
    target.igIvPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'igIvPhone'", IGImageView.class);
    target.igIvMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'igIvMessage'", IGImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabRecipientsAdapter.RecipientViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.igIvAvatar = null;
    target.igTvName = null;
    target.igIvPhone = null;
    target.igIvMessage = null;
  }
}
