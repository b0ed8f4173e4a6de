/*
 * Binds the activity's toolbar, title and two icon views with ButterKnife, looking each one up by
 * id in the source view and casting it to its field type. unbind nulls the same fields once, and
 * then lets the base binding clear its own fields.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.scanner;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.ui.base.BaseActivity_ViewBinding;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public class WaypointScannerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WaypointScannerActivity target;

  @UiThread
  public WaypointScannerActivity_ViewBinding(WaypointScannerActivity target) {
    // Without an explicit source view, the views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaypointScannerActivity_ViewBinding(WaypointScannerActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required, so a layout without one of these ids or with a view of another type
    // fails at bind time with an exception.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.igTvTitle = Utils.findRequiredViewAsType(source, R.id.igTvTitle, "field 'igTvTitle'", IGTextView.class);
    target.ivRightIcon = Utils.findRequiredViewAsType(source, R.id.ivRightIcon, "field 'ivRightIcon'", IGImageView.class);
    target.ivEndIcon = Utils.findRequiredViewAsType(source, R.id.ivEndIcon, "field 'ivEndIcon'", IGImageView.class);
  }

  @Override
  public void unbind() {
    WaypointScannerActivity target = this.target;
    // A second unbind throws, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.igTvTitle = null;
    target.ivRightIcon = null;
    target.ivEndIcon = null;

    super.unbind();
  }
}
