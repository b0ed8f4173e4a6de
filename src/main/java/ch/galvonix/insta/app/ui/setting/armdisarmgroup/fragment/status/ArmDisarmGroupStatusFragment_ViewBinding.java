/*
 * Connects the fragment's bound view fields to the inflated layout and wires the two date fields
 * to their picker methods. The constructor looks each view up by id, checks its type and assigns
 * it into the fragment. unbind reverses this by nulling every field and removing the two click
 * listeners. The toolbar icon is not bound here; the fragment finds it in the activity itself.
 */
package ch.galvonix.insta.app.ui.setting.armdisarmgroup.fragment.status;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.ui.base.compoment.IGPasswordEditText;
import ch.galvonix.insta.app.ui.base.compoment.IGSwitch;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public class ArmDisarmGroupStatusFragment_ViewBinding implements Unbinder {
  private ArmDisarmGroupStatusFragment target;

  /**
   * Kept so unbind can remove the click listeners after the fragment's fields are cleared.
   */
  private View tvDisarmFromView;

  private View tvDisarmUtilView;

  @UiThread
  public ArmDisarmGroupStatusFragment_ViewBinding(final ArmDisarmGroupStatusFragment target,
      View source) {
    this.target = target;

    View view;
    // The description strings only feed the error raised when a required view is missing or has
    // another type.
    target.tvEvent = Utils.findRequiredViewAsType(source, R.id.tv_event, "field 'tvEvent'", IGTextView.class);
    target.swDisArmOnOff = Utils.findRequiredViewAsType(source, R.id.sw_disarm_on_off, "field 'swDisArmOnOff'", IGSwitch.class);
    view = Utils.findRequiredView(source, R.id.tv_disarm_from, "field 'tvDisarmFrom' and method 'openDateTimeFromPicker'");
    target.tvDisarmFrom = Utils.castView(view, R.id.tv_disarm_from, "field 'tvDisarmFrom'", IGTextView.class);
    tvDisarmFromView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables, so a quick double
    // tap opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openDateTimeFromPicker();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_disarm_util, "field 'tvDisarmUtil' and method 'openDateTimeUtilPicker'");
    target.tvDisarmUtil = Utils.castView(view, R.id.tv_disarm_util, "field 'tvDisarmUtil'", IGTextView.class);
    tvDisarmUtilView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openDateTimeUtilPicker();
      }
    });
    target.edtDisarmCode = Utils.findRequiredViewAsType(source, R.id.edt_disarm_code, "field 'edtDisarmCode'", IGPasswordEditText.class);
    target.mTvDisarmFrom = Utils.findRequiredViewAsType(source, R.id.tv_disarm_from_m, "field 'mTvDisarmFrom'", IGTextView.class);
    target.mTvDisarmUtil = Utils.findRequiredViewAsType(source, R.id.tv_disarm_until_m, "field 'mTvDisarmUtil'", IGTextView.class);
    target.tvDisarmCode = Utils.findRequiredViewAsType(source, R.id.tv_disarm_code, "field 'tvDisarmCode'", IGTextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_disarm_content, "field 'mTvContent'", IGTextView.class);
    target.mTvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_disarm_content2, "field 'mTvContent2'", IGTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArmDisarmGroupStatusFragment target = this.target;
    // target is cleared right after this check, so a second unbind fails here instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEvent = null;
    target.swDisArmOnOff = null;
    target.tvDisarmFrom = null;
    target.tvDisarmUtil = null;
    target.edtDisarmCode = null;
    target.mTvDisarmFrom = null;
    target.mTvDisarmUtil = null;
    target.tvDisarmCode = null;
    target.mTvContent = null;
    target.mTvContent2 = null;

    // The listeners are removed through the saved views because the fragment's fields are already
    // null.
    tvDisarmFromView.setOnClickListener(null);
    tvDisarmFromView = null;
    tvDisarmUtilView.setOnClickListener(null);
    tvDisarmUtilView = null;
  }
}
