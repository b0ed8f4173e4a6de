/*
 * Does the same lookup for WaringSensorViewHolder: the message and countdown IGTextViews are found
 * in source by id and stored in the holder, so the binding must be built after the row layout has
 * been inflated.
 */
package ch.galvonix.insta.ui.sensorwarning;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.base.compoment.IGTextView;

public class SensorWarningAdapter$WaringSensorViewHolder_ViewBinding implements Unbinder {
  private SensorWarningAdapter.WaringSensorViewHolder target;

  @UiThread
  public SensorWarningAdapter$WaringSensorViewHolder_ViewBinding(SensorWarningAdapter.WaringSensorViewHolder target,
      View source) {
    this.target = target;

    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.item_sensor_warning_tvMessage, "field 'tvMessage'", IGTextView.class);
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.item_sensor_warning_tvCountDown, "field 'tvCountDown'", IGTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SensorWarningAdapter.WaringSensorViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of nulling the fields twice; the
    // holder then no longer references the row's views.
    this.target = null;

    target.tvMessage = null;
    target.tvCountDown = null;
  }
}
