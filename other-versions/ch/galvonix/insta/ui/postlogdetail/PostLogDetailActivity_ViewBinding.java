/*
 * Binds the toolbar, its title text and its right icon from a view tree onto a
 * PostLogDetailActivity, on top of the bindings made by BaseActivity_ViewBinding, and clears them
 * again on unbind.
 */
package ch.galvonix.insta.ui.postlogdetail;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.base.BaseActivity_ViewBinding;
import ch.galvonix.insta.ui.base.compoment.IGImageView;
import ch.galvonix.insta.ui.base.compoment.IGTextView;

public class PostLogDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PostLogDetailActivity target;

  @UiThread
  public PostLogDetailActivity_ViewBinding(PostLogDetailActivity target) {
    // With no source given, the window's decor view is searched, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostLogDetailActivity_ViewBinding(PostLogDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.igTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_nav_igTvTitle, "field 'igTvTitle'", IGTextView.class);
    target.vRightIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_nav_ivRightIcon, "field 'vRightIcon'", IGImageView.class);
  }

  @Override
  public void unbind() {
    PostLogDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.igTvTitle = null;
    target.vRightIcon = null;

    // The base bindings are released only after this class has cleared its own fields and marked
    // itself unbound.
    super.unbind();
  }
}
