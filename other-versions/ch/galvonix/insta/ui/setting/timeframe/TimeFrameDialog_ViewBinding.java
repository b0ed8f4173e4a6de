/*
 * Looks up the dialog's list, header and close button in a given root view, assigns them to the
 * dialog's fields and routes close-button clicks to closeDialog; unbind undoes all of it.
 */
package ch.galvonix.insta.ui.setting.timeframe;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.base.compoment.IGUnAuthorizedHeaderView;

public class TimeFrameDialog_ViewBinding implements Unbinder {
  private TimeFrameDialog target;

  private View view7f0a00eb;

  @UiThread
  public TimeFrameDialog_ViewBinding(final TimeFrameDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view has another type, naming the field
    // in the message.
    target.mList = Utils.findRequiredViewAsType(source, R.id.list_time_frame, "field 'mList'", ListView.class);
    target.mHeader = Utils.findRequiredViewAsType(source, R.id.alarm_option_header, "field 'mHeader'", IGUnAuthorizedHeaderView.class);
    view = Utils.findRequiredView(source, R.id.btn_close_activity, "method 'closeDialog'");
    view7f0a00eb = view;
    // The debouncing listener drops rapid repeat clicks, so one double tap does not run
    // closeDialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeFrameDialog target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mList = null;
    target.mHeader = null;

    view7f0a00eb.setOnClickListener(null);
    view7f0a00eb = null;
  }
}
