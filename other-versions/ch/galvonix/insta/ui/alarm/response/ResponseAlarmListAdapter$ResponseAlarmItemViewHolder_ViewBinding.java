/*
 * Binds the six views of one alarm option row to the holder's fields by id: title, subtitle, icon,
 * icon container, bordered container and checker. unbind sets them back to null. The constructor
 * throws if the row layout lacks any of these ids or a view has an unexpected type. unbind works
 * once and throws on a repeat.
 */
package ch.galvonix.insta.ui.alarm.response;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.base.compoment.IGImageView;
import ch.galvonix.insta.ui.base.compoment.IGTextView;

public class ResponseAlarmListAdapter$ResponseAlarmItemViewHolder_ViewBinding implements Unbinder {
  private ResponseAlarmListAdapter.ResponseAlarmItemViewHolder target;

  @UiThread
  public ResponseAlarmListAdapter$ResponseAlarmItemViewHolder_ViewBinding(ResponseAlarmListAdapter.ResponseAlarmItemViewHolder target,
      View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.alarm_option_title, "field 'mTitle'", IGTextView.class);
    target.mSubTitle = Utils.findRequiredViewAsType(source, R.id.alarm_option_subtitle, "field 'mSubTitle'", IGTextView.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.alarm_option_icon, "field 'mIcon'", IGImageView.class);
    target.llIcon = Utils.findRequiredViewAsType(source, R.id.alarm_option_llIcon, "field 'llIcon'", LinearLayout.class);
    // mBorder is the container whose layered background the holder recolours to show selection.
    target.mBorder = Utils.findRequiredViewAsType(source, R.id.alarm_option_container, "field 'mBorder'", LinearLayout.class);
    target.mChecker = Utils.findRequiredViewAsType(source, R.id.alarm_option_checker, "field 'mChecker'", IGImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResponseAlarmListAdapter.ResponseAlarmItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the holder's fields are cleared; the views themselves are left as they are.
    target.mTitle = null;
    target.mSubTitle = null;
    target.mIcon = null;
    target.llIcon = null;
    target.mBorder = null;
    target.mChecker = null;
  }
}
