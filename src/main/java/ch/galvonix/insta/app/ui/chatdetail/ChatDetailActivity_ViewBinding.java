/*
 * Binds ChatDetailActivity's toolbar and right icon by id on top of the base activity's bindings,
 * and releases both layers on unbind.
 */
package ch.galvonix.insta.app.ui.chatdetail;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.ui.base.BaseActivity_ViewBinding;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;

public class ChatDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
   private ChatDetailActivity target;

   @UiThread
   public ChatDetailActivity_ViewBinding(ChatDetailActivity target) {
      // Without a given root, views are looked up in the window's decor view, so the content view
      // must already be set.
      this(target, target.getWindow().getDecorView());
   }

   @UiThread
   public ChatDetailActivity_ViewBinding(ChatDetailActivity target, View source) {
      super(target, source);

      this.target = target;

      target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
      target.mIvRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_right_icon, "field 'mIvRightIcon'", IGImageView.class);
   }

   @Override
   public void unbind() {
      ChatDetailActivity target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      this.target = null;

      target.mToolbar = null;
      target.mIvRightIcon = null;

      // This class's fields are cleared first, then the base class clears its own; a second unbind
      // throws before reaching this call.
      super.unbind();
   }
}
