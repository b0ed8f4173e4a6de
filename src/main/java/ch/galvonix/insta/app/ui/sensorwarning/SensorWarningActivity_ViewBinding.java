/*
 * Connects a SensorWarningActivity to its layout. The constructor looks up the header, the warning
 * list and the cancel button by id, stores them in the activity's fields and routes button clicks
 * to onCancelPreAlarmClick. unbind reverses this: it clears those fields and the click listener,
 * then lets the base binding release its own views.
 */
package ch.galvonix.insta.app.ui.sensorwarning;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.ui.base.BaseActivity_ViewBinding;
import ch.galvonix.insta.app.ui.base.compoment.IGButton;
import ch.galvonix.insta.app.ui.base.compoment.IGUnAuthorizedHeaderView;

public class SensorWarningActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SensorWarningActivity target;

  private View viewBtnCancelPreAlarm;

  @UiThread
  public SensorWarningActivity_ViewBinding(SensorWarningActivity target) {
    // With no explicit root, the lookups run against the window's decor view, so the activity's
    // content must already be set when this is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SensorWarningActivity_ViewBinding(final SensorWarningActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mHeader = Utils.findRequiredViewAsType(source, R.id.mHeader, "field 'mHeader'", IGUnAuthorizedHeaderView.class);
    target.rvWarning = Utils.findRequiredViewAsType(source, R.id.rvWarning, "field 'rvWarning'", RecyclerView.class);
    // The button view is also kept in a field of this binding, so unbind can still detach its
    // listener after the activity's field is cleared.
    view = Utils.findRequiredView(source, R.id.btnCancelPreAlarm, "field 'btnCancelPreAlarm' and method 'onCancelPreAlarmClick'");
    target.btnCancelPreAlarm = Utils.castView(view, R.id.btnCancelPreAlarm, "field 'btnCancelPreAlarm'", IGButton.class);
    viewBtnCancelPreAlarm = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a fast double tap calls onCancelPreAlarmClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCancelPreAlarmClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SensorWarningActivity target = this.target;
    // target doubles as the bound flag. It is nulled on the first call, so a second unbind throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mHeader = null;
    target.rvWarning = null;
    target.btnCancelPreAlarm = null;

    viewBtnCancelPreAlarm.setOnClickListener(null);
    viewBtnCancelPreAlarm = null;

    super.unbind();
  }
}
