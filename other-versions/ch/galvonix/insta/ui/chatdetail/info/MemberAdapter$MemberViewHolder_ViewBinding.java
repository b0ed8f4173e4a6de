/*
 * Wires the five child views of a member row into MemberViewHolder fields and clears them again.
 * The constructor fills the fields from the row view. unbind() nulls them and drops the holder, so
 * it works once per binding.
 */
package ch.galvonix.insta.ui.chatdetail.info;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.base.compoment.IGRectCornerImageView;
import ch.galvonix.insta.ui.base.compoment.IGTextView;

public class MemberAdapter$MemberViewHolder_ViewBinding implements Unbinder {
  private MemberAdapter.MemberViewHolder target;

  @UiThread
  public MemberAdapter$MemberViewHolder_ViewBinding(MemberAdapter.MemberViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view is not of the stated class,
    // so the item_member layout must hold all five.
    target.mIgIvAvatar = Utils.findRequiredViewAsType(source, R.id.item_member_igIvAvatar, "field 'mIgIvAvatar'", IGRectCornerImageView.class);
    target.mIgTvName = Utils.findRequiredViewAsType(source, R.id.item_member_igTvName, "field 'mIgTvName'", IGTextView.class);
    target.mIgTvDelete = Utils.findRequiredViewAsType(source, R.id.item_member_igTvDelete, "field 'mIgTvDelete'", IGTextView.class);
    target.mRlBackground = Utils.findRequiredViewAsType(source, R.id.item_member_viewBackground, "field 'mRlBackground'", RelativeLayout.class);
    target.mLlForeground = Utils.findRequiredViewAsType(source, R.id.item_member_viewForeground, "field 'mLlForeground'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberAdapter.MemberViewHolder target = this.target;
    // A second unbind() ends here, because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIgIvAvatar = null;
    target.mIgTvName = null;
    target.mIgTvDelete = null;
    target.mRlBackground = null;
    target.mLlForeground = null;
  }
}
