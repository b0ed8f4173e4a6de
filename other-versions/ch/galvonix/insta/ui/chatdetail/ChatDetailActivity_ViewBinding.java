/*
 * Binds the toolbar and its right-hand icon for ChatDetailActivity on top of the base activity's
 * bindings, and clears both again in unbind. The one-argument constructor searches the window's
 * decor view.
 */
package ch.galvonix.insta.ui.chatdetail;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.base.BaseActivity_ViewBinding;
import ch.galvonix.insta.ui.base.compoment.IGImageView;

public class ChatDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChatDetailActivity target;

  @UiThread
  public ChatDetailActivity_ViewBinding(ChatDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatDetailActivity_ViewBinding(ChatDetailActivity target, View source) {
    // The superclass binds its own views before this class looks up the toolbar views.
    super(target, source);

    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mIvRightIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_nav_ivRightIcon, "field 'mIvRightIcon'", IGImageView.class);
  }

  @Override
  public void unbind() {
    ChatDetailActivity target = this.target;
    // A second unbind fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mIvRightIcon = null;

    // Subclass fields are cleared before the base bindings are released, the reverse of the order
    // used when binding.
    super.unbind();
  }
}
