/*
 * Binds the dialog's header, list and send button to views of the inflated layout. It also wires
 * the send button to sendResponse and the close button to closeResponseAlarmDialog. Both listeners
 * are DebouncingOnClickListener instances, which ignore a click that arrives right after another,
 * so a quick double tap does not open two confirm dialogs.
 */
package ch.galvonix.insta.ui.alarm.response;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.base.compoment.IGButton;
import ch.galvonix.insta.ui.base.compoment.IGUnAuthorizedHeaderView;

public class ResponseAlarmDialog_ViewBinding implements Unbinder {
  private ResponseAlarmDialog target;

  private View view7f0a00e9;

  private View view7f0a00eb;

  @UiThread
  public ResponseAlarmDialog_ViewBinding(final ResponseAlarmDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the
    // description string goes into that error.
    target.mHeader = Utils.findRequiredViewAsType(source, R.id.alarm_option_header, "field 'mHeader'", IGUnAuthorizedHeaderView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.alarm_option_list, "field 'mRecyclerView'", RecyclerView.class);
    // The send button is looked up once and serves as both the field and the click source.
    // view7f0a00e9 keeps it so that unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.btn_alarm_response, "field 'mButtonAlarmResponse' and method 'sendResponse'");
    target.mButtonAlarmResponse = Utils.castView(view, R.id.btn_alarm_response, "field 'mButtonAlarmResponse'", IGButton.class);
    view7f0a00e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendResponse();
      }
    });
    // The close button has no field in the dialog; view7f0a00eb keeps it only so that unbind can
    // clear its listener.
    view = Utils.findRequiredView(source, R.id.btn_close_activity, "method 'closeResponseAlarmDialog'");
    view7f0a00eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeResponseAlarmDialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResponseAlarmDialog target = this.target;
    // The first unbind clears target, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeader = null;
    target.mRecyclerView = null;
    target.mButtonAlarmResponse = null;

    // Listeners are removed as well, so the views no longer hold a reference back to the dialog.
    view7f0a00e9.setOnClickListener(null);
    view7f0a00e9 = null;
    view7f0a00eb.setOnClickListener(null);
    view7f0a00eb = null;
  }
}
