/*
 * Binds the five views of one user-channel list row onto the fields of UserChannelViewHolder,
 * looking each up by id in the row's view; a missing id throws. unbind nulls the target fields and
 * must be called only once.
 */
package ch.galvonix.insta.app.ui.setting;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public class UserChannelAdapter$UserChannelViewHolder_ViewBinding implements Unbinder {
  private UserChannelAdapter.UserChannelViewHolder target;

  @UiThread
  public UserChannelAdapter$UserChannelViewHolder_ViewBinding(UserChannelAdapter.UserChannelViewHolder target,
      View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", IGImageView.class);
    target.igTvName = Utils.findRequiredViewAsType(source, R.id.igTvName, "field 'igTvName'", IGTextView.class);
    target.btnEnterCode = Utils.findRequiredViewAsType(source, R.id.btnEnterCode, "field 'btnEnterCode'", IGImageView.class);
    target.igTvTest = Utils.findRequiredViewAsType(source, R.id.igTvTest, "field 'igTvTest'", IGTextView.class);
    target.igTvOK = Utils.findRequiredViewAsType(source, R.id.igTvOK, "field 'igTvOK'", IGTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserChannelAdapter.UserChannelViewHolder target = this.target;
    // A second call finds target already null and throws, so cleanup never runs twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.igTvName = null;
    target.btnEnterCode = null;
    target.igTvTest = null;
    target.igTvOK = null;
  }
}
