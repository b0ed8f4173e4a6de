/*
 * Connects ResponseAlarmDialog to its inflated layout. The constructor looks up the header, the
 * list and the send button by id and stores them in the dialog's fields, then wires the send
 * button and the close view to sendResponse and closeResponseAlarmDialog. Clicks go through
 * DebouncingOnClickListener, so a rapid second tap is dropped instead of opening two
 * confirmations. unbind undoes all of this once.
 */
package ch.galvonix.insta.app.ui.alarm.response;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.ui.base.compoment.IGButton;
import ch.galvonix.insta.app.ui.base.compoment.IGUnAuthorizedHeaderView;

public class ResponseAlarmDialog_ViewBinding implements Unbinder {
  private ResponseAlarmDialog target;

  /**
   * Held only so that unbind can remove the click listeners from the send button and the close
   * view.
   */
  private View view2131362080;

  private View view2131362083;

  @UiThread
  public ResponseAlarmDialog_ViewBinding(final ResponseAlarmDialog target, View source) {
    this.target = target;

    View view;
    target.mHeader = Utils.findRequiredViewAsType(source, R.id.response_h_header, "field 'mHeader'", IGUnAuthorizedHeaderView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.response_r_response_list, "field 'mRecyclerView'", RecyclerView.class);
    // A missing required view makes the lookup throw, with the field and method names in the
    // message.
    view = Utils.findRequiredView(source, R.id.response_b_response, "field 'mButtonAlarmResponse' and method 'sendResponse'");
    target.mButtonAlarmResponse = Utils.castView(view, R.id.response_b_response, "field 'mButtonAlarmResponse'", IGButton.class);
    view2131362080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendResponse();
      }
    });
    view = Utils.findRequiredView(source, R.id.response_r_close, "method 'closeResponseAlarmDialog'");
    view2131362083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeResponseAlarmDialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResponseAlarmDialog target = this.target;
    // A second unbind fails at once instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeader = null;
    target.mRecyclerView = null;
    target.mButtonAlarmResponse = null;

    view2131362080.setOnClickListener(null);
    view2131362080 = null;
    view2131362083.setOnClickListener(null);
    view2131362083 = null;
  }
}
