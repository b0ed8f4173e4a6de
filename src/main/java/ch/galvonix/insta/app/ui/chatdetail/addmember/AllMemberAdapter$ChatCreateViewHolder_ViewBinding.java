/*
 * Binds the four views of an add-member list row to the public fields of
 * AllMemberAdapter.ChatCreateViewHolder and clears them again. The constructor looks each view up
 * by id in the given root view and casts it to the field's type. unbind nulls those fields and
 * works only once per binding instance.
 */
package ch.galvonix.insta.app.ui.chatdetail.addmember;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.ui.base.compoment.IGCheckBox;
import ch.galvonix.insta.app.ui.base.compoment.IGRectCornerImageView;

public class AllMemberAdapter$ChatCreateViewHolder_ViewBinding implements Unbinder {
  private AllMemberAdapter.ChatCreateViewHolder target;

  @UiThread
  public AllMemberAdapter$ChatCreateViewHolder_ViewBinding(AllMemberAdapter.ChatCreateViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife's required lookups throw if the id is absent from source or the view is not of
    // the requested class, so the row layout must contain all four ids.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
    target.igIvAvatar = Utils.findRequiredViewAsType(source, R.id.igIvAvatar, "field 'igIvAvatar'", IGRectCornerImageView.class);
    target.igTvName = Utils.findRequiredViewAsType(source, R.id.igTvName, "field 'igTvName'", TextView.class);
    target.igChkSelect = Utils.findRequiredViewAsType(source, R.id.igChkSelect, "field 'igChkSelect'", IGCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllMemberAdapter.ChatCreateViewHolder target = this.target;
    // A second unbind call fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.igIvAvatar = null;
    target.igTvName = null;
    target.igChkSelect = null;
  }
}
