/*
 * Binds a ChatCreateViewHolder's four view fields to views found by id in its row, and clears them
 * again on unbind; unbind may be called only once per binding.
 */
package ch.galvonix.insta.app.ui.chatcreate;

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

public class ChatCreateUserAdapter$ChatCreateViewHolder_ViewBinding implements Unbinder {
   /**
    * Holder whose fields are filled; unbind sets this to null, which marks the binding as cleared.
    */
   private ChatCreateUserAdapter.ChatCreateViewHolder target;

   @UiThread
   public ChatCreateUserAdapter$ChatCreateViewHolder_ViewBinding(ChatCreateUserAdapter.ChatCreateViewHolder target, View source) {
      this.target = target;
      // Each lookup fails at once if the id is absent from source or the view has another type, so
      // the row layout must hold all four ids.
      target.mLlRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'mLlRoot'", LinearLayout.class);
      target.mIgIvAvatar = Utils.findRequiredViewAsType(source, R.id.ig_iv_avatar, "field 'mIgIvAvatar'", IGRectCornerImageView.class);
      target.mIgTvName = Utils.findRequiredViewAsType(source, R.id.ig_tv_name, "field 'mIgTvName'", TextView.class);
      target.mIgChkSelect = Utils.findRequiredViewAsType(source, R.id.ig_chk_select, "field 'mIgChkSelect'", IGCheckBox.class);
   }

   @CallSuper
   @Override
   public void unbind() {
      ChatCreateUserAdapter.ChatCreateViewHolder target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.mLlRoot = null;
      target.mIgIvAvatar = null;
      target.mIgTvName = null;
      target.mIgChkSelect = null;
   }
}
