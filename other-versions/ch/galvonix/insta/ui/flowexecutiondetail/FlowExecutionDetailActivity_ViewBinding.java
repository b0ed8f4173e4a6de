/*
 * ButterKnife binding for FlowExecutionDetailActivity. After the base binding runs, the
 * constructors find the toolbar and the right icon by id in the given root view, which is the
 * window's decor view by default, and write them into the activity's fields.
 * findRequiredViewAsType throws if either view is missing or has another type, and names the field
 * in its message. unbind clears both fields before unbinding the base.
 */
package ch.galvonix.insta.ui.flowexecutiondetail;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.base.BaseActivity_ViewBinding;
import ch.galvonix.insta.ui.base.compoment.IGImageView;

public class FlowExecutionDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FlowExecutionDetailActivity target;

  @UiThread
  public FlowExecutionDetailActivity_ViewBinding(FlowExecutionDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlowExecutionDetailActivity_ViewBinding(FlowExecutionDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.ivRightIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_nav_ivRightIcon, "field 'ivRightIcon'", IGImageView.class);
  }

  @Override
  public void unbind() {
    FlowExecutionDetailActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.ivRightIcon = null;

    super.unbind();
  }
}
