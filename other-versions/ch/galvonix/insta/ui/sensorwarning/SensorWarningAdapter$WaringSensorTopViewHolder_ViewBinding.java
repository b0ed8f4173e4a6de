/*
 * Connects a WaringSensorTopViewHolder to the message and countdown text views inside an inflated
 * row, and disconnects them later. The constructor finds each view by id in source and writes it
 * straight into the holder's fields. ButterKnife's findRequiredViewAsType throws if an id is
 * absent or the view is not an IGTextView. unbind releases those references and may run only once
 * per binding.
 */
package ch.galvonix.insta.ui.sensorwarning;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.base.compoment.IGTextView;

public class SensorWarningAdapter$WaringSensorTopViewHolder_ViewBinding implements Unbinder {
  private SensorWarningAdapter.WaringSensorTopViewHolder target;

  @UiThread
  public SensorWarningAdapter$WaringSensorTopViewHolder_ViewBinding(
      SensorWarningAdapter.WaringSensorTopViewHolder target, View source) {
    this.target = target;

    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.item_sensor_warning_tvMessage, "field 'tvMessage'", IGTextView.class);
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.item_sensor_warning_tvCountDown, "field 'tvCountDown'", IGTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SensorWarningAdapter.WaringSensorTopViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
    target.tvCountDown = null;
  }
}
