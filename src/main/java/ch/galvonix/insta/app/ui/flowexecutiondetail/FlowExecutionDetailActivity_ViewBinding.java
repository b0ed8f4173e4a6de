/*
 * Binds the toolbar and the right icon view of FlowExecutionDetailActivity to its fields and
 * clears them again on unbind. The superclass binding handles the views declared in BaseActivity.
 */
package ch.galvonix.insta.app.ui.flowexecutiondetail;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.BaseActivity_ViewBinding;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;

public class FlowExecutionDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FlowExecutionDetailActivity target;

  @UiThread
  public FlowExecutionDetailActivity_ViewBinding(FlowExecutionDetailActivity target) {
    // Without an explicit root, views are looked up from the window's decor view, so the content
    // view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlowExecutionDetailActivity_ViewBinding(FlowExecutionDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing view or one of the wrong type throws at bind time rather than leaving a null
    // field.
    target.mToolbar = (Toolbar) Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.ivRightIcon = (IGImageView) Utils.findRequiredViewAsType(source, R.id.toolbar_nav_ivRightIcon, "field 'ivRightIcon'", IGImageView.class);
  }

  @Override
  public void unbind() {
    FlowExecutionDetailActivity target = this.target;
    // unbind works only once; a second call throws because the target reference is already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.ivRightIcon = null;

    super.unbind();
  }
}
