/*
 * Binds a WaringSensorViewHolder to its row view by looking up the message and countdown text
 * views by id and storing them in the holder's fields. unbind nulls them again and may run only
 * once.
 */
package ch.galvonix.insta.app.ui.sensorwarning;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public class SensorWarningAdapter$WaringSensorViewHolder_ViewBinding implements Unbinder {
  private SensorWarningAdapter.WaringSensorViewHolder target;

  @UiThread
  public SensorWarningAdapter$WaringSensorViewHolder_ViewBinding(
      SensorWarningAdapter.WaringSensorViewHolder target, View source) {
    this.target = target;

    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", IGTextView.class);
    // Each lookup throws if its id is missing from the row or the view is not an IGTextView.
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tvCountDown, "field 'tvCountDown'", IGTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SensorWarningAdapter.WaringSensorViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
    target.tvCountDown = null;
  }
}
