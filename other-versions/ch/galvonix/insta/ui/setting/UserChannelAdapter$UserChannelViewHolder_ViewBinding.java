/*
 * Looks up the five views of a channel row by resource id and stores them in the holder's fields,
 * then sets those fields back to null on unbind. The constructor must run before the holder's
 * views are used, and unbind works only once for each binding.
 */
package ch.galvonix.insta.ui.setting;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.base.compoment.IGImageView;
import ch.galvonix.insta.ui.base.compoment.IGTextView;

public class UserChannelAdapter$UserChannelViewHolder_ViewBinding implements Unbinder {
  private UserChannelAdapter.UserChannelViewHolder target;

  @UiThread
  public UserChannelAdapter$UserChannelViewHolder_ViewBinding(
      UserChannelAdapter.UserChannelViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found under the source view or the view found is not of
    // the given class. The quoted text names the field in that error message.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.item_channel_setting_ivIcon, "field 'ivIcon'", IGImageView.class);
    target.igTvName = Utils.findRequiredViewAsType(source, R.id.item_channel_setting_igTvName, "field 'igTvName'", IGTextView.class);
    target.btnEnterCode = Utils.findRequiredViewAsType(source, R.id.item_channel_setting_btnEnterCode, "field 'btnEnterCode'", IGImageView.class);
    target.igTvTest = Utils.findRequiredViewAsType(source, R.id.item_channel_setting_igTvTest, "field 'igTvTest'", IGTextView.class);
    target.igTvOK = Utils.findRequiredViewAsType(source, R.id.item_channel_setting_igTvOK, "field 'igTvOK'", IGTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserChannelAdapter.UserChannelViewHolder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.igTvName = null;
    target.btnEnterCode = null;
    target.igTvTest = null;
    target.igTvOK = null;
  }
}
