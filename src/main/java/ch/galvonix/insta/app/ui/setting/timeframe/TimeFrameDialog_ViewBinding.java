/*
 * Binds TimeFrameDialog's list and header fields, and its close-button click, to views under a
 * given root. The constructor looks each view up by id and fails if one is missing. The close
 * button gets a debouncing listener that calls closeDialog, so rapid repeat taps are ignored.
 * unbind reverses this once, clearing both fields and the listener.
 */
package ch.galvonix.insta.app.ui.setting.timeframe;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.ui.base.compoment.IGUnAuthorizedHeaderView;

public class TimeFrameDialog_ViewBinding implements Unbinder {
  private TimeFrameDialog target;

  /**
   * Kept so unbind can remove the click listener from the close button.
   */
  private View view7f0a0123;

  @UiThread
  public TimeFrameDialog_ViewBinding(TimeFrameDialog target, View source) {
    this.target = target;

    View view;
    target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", ListView.class);
    target.mHeader = Utils.findRequiredViewAsType(source, R.id.ig_header, "field 'mHeader'", IGUnAuthorizedHeaderView.class);
    view = Utils.findRequiredView(source, R.id.ig_header_close_btn, "method 'closeDialog'");
    view7f0a0123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.closeDialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeFrameDialog target = this.target;
    // A second unbind throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mList = null;
    target.mHeader = null;

    view7f0a0123.setOnClickListener(null);
    view7f0a0123 = null;
  }
}
