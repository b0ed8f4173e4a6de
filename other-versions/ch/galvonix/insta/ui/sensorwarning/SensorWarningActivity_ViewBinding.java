/*
 * Binds the activity's views and click handler. The constructor looks up the header, the list and
 * the cancel button by id in the given root view, which is the decor view by default. It fails if
 * any of them is missing or has the wrong type, and it routes button clicks to
 * onCancelPreAlarmClick through a debouncing listener. unbind reverses this: it nulls the fields,
 * detaches the listener, then lets the base binding clean up, and a second call throws.
 */
package ch.galvonix.insta.ui.sensorwarning;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.base.BaseActivity_ViewBinding;
import ch.galvonix.insta.ui.base.compoment.IGButton;
import ch.galvonix.insta.ui.base.compoment.IGUnAuthorizedHeaderView;

public class SensorWarningActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SensorWarningActivity target;

  /**
   * Kept only so that unbind can detach the click listener from the cancel button.
   */
  private View view7f0a0088;

  @UiThread
  public SensorWarningActivity_ViewBinding(SensorWarningActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SensorWarningActivity_ViewBinding(final SensorWarningActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mHeader = Utils.findRequiredViewAsType(source, R.id.activity_sensor_warning_header, "field 'mHeader'", IGUnAuthorizedHeaderView.class);
    target.rvWarning = Utils.findRequiredViewAsType(source, R.id.activity_sensor_warning_rvWarning, "field 'rvWarning'", RecyclerView.class);
    View view;
    // Looked up as a plain View first, so the same reference can be cast into the field and also
    // carry the click listener.
    view = Utils.findRequiredView(source, R.id.activity_sensor_warning_btnCancelPreAlarm, "field 'btnCancelPreAlarm' and method 'onCancelPreAlarmClick'");
    target.btnCancelPreAlarm = Utils.castView(view, R.id.activity_sensor_warning_btnCancelPreAlarm, "field 'btnCancelPreAlarm'", IGButton.class);
    view7f0a0088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelPreAlarmClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SensorWarningActivity target = this.target;
    // A null target means unbind already ran once, so a repeated call fails instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeader = null;
    target.rvWarning = null;
    target.btnCancelPreAlarm = null;

    view7f0a0088.setOnClickListener(null);
    view7f0a0088 = null;

    super.unbind();
  }
}
