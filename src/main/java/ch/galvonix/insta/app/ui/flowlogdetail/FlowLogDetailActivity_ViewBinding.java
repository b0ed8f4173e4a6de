/*
 * Binds the activity's toolbar, title text and right-hand icon to its fields after the base-class
 * binding has run. On unbind it clears those three fields before letting the base binding clear
 * its own, and it throws if unbind is called twice.
 */
package ch.galvonix.insta.app.ui.flowlogdetail;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.BaseActivity_ViewBinding;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public class FlowLogDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FlowLogDetailActivity target;

  @UiThread
  public FlowLogDetailActivity_ViewBinding(FlowLogDetailActivity target) {
    // Without an explicit source view, the window's decor view is searched, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlowLogDetailActivity_ViewBinding(FlowLogDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mToolbar = (Toolbar) Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.igTvTitle = (IGTextView) Utils.findRequiredViewAsType(source, R.id.toolbar_nav_igTvTitle, "field 'igTvTitle'", IGTextView.class);
    target.vRightIcon = (IGImageView) Utils.findRequiredViewAsType(source, R.id.toolbar_nav_ivRightIcon, "field 'vRightIcon'", IGImageView.class);
  }

  @Override
  public void unbind() {
    FlowLogDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.igTvTitle = null;
    target.vRightIcon = null;

    // Called last so the base class's fields are cleared after this subclass's, the reverse of the
    // constructor, where super runs first.
    super.unbind();
  }
}
