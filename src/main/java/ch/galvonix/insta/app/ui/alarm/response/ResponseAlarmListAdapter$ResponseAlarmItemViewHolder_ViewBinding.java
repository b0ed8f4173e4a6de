/*
 * Binds the six views of one response row to the matching fields of ResponseAlarmItemViewHolder,
 * each looked up by id in the row view and checked for its type. A missing or wrongly typed view
 * stops creation of the holder with an exception naming the field. unbind nulls all six fields and
 * drops the stored holder, so a second call throws IllegalStateException instead of running again.
 */
package ch.galvonix.insta.app.ui.alarm.response;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public class ResponseAlarmListAdapter$ResponseAlarmItemViewHolder_ViewBinding implements Unbinder {
  private ResponseAlarmListAdapter.ResponseAlarmItemViewHolder target;

  @UiThread
  public ResponseAlarmListAdapter$ResponseAlarmItemViewHolder_ViewBinding(
      ResponseAlarmListAdapter.ResponseAlarmItemViewHolder target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.response_item_t_name, "field 'mTitle'", IGTextView.class);
    target.mSubTitle = Utils.findRequiredViewAsType(source, R.id.response_item_t_data, "field 'mSubTitle'", IGTextView.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.response_item_i_icon, "field 'mIcon'", IGImageView.class);
    target.llIcon = Utils.findRequiredViewAsType(source, R.id.response_item_i_background_icon, "field 'llIcon'", LinearLayout.class);
    target.mBorder = Utils.findRequiredViewAsType(source, R.id.response_item_r_border, "field 'mBorder'", LinearLayout.class);
    target.mChecker = Utils.findRequiredViewAsType(source, R.id.response_item_iv_checked, "field 'mChecker'", IGImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResponseAlarmListAdapter.ResponseAlarmItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is cleared before the fields, so the check above catches any repeated
    // call.
    this.target = null;

    target.mTitle = null;
    target.mSubTitle = null;
    target.mIcon = null;
    target.llIcon = null;
    target.mBorder = null;
    target.mChecker = null;
  }
}
