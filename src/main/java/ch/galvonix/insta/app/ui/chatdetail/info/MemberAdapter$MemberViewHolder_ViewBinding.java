/*
 * Connects a MemberViewHolder's five view fields to views inside its item layout and later
 * disconnects them. The constructor looks each view up by id, and unbind nulls the fields so the
 * holder no longer references the views.
 */
package ch.galvonix.insta.app.ui.chatdetail.info;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.ui.base.compoment.IGRectCornerImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public class MemberAdapter$MemberViewHolder_ViewBinding implements Unbinder {
  private MemberAdapter.MemberViewHolder target;

  @UiThread
  public MemberAdapter$MemberViewHolder_ViewBinding(MemberAdapter.MemberViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field from the quoted text,
    // when an id is absent from the layout or the view has another type.
    target.mIgIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIgIvAvatar'", IGRectCornerImageView.class);
    target.mIgTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mIgTvName'", IGTextView.class);
    target.mIgTvDelete = Utils.findRequiredViewAsType(source, R.id.tv_remove, "field 'mIgTvDelete'", IGTextView.class);
    target.mRlBackground = Utils.findRequiredViewAsType(source, R.id.rl_background, "field 'mRlBackground'", RelativeLayout.class);
    target.mLlForeground = Utils.findRequiredViewAsType(source, R.id.ll_foreground, "field 'mLlForeground'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberAdapter.MemberViewHolder target = this.target;
    // A second unbind throws, since the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIgIvAvatar = null;
    target.mIgTvName = null;
    target.mIgTvDelete = null;
    target.mRlBackground = null;
    target.mLlForeground = null;
  }
}
