/*
 * Connects the fragment's annotated fields and click handlers to views in the inflated layout. The
 * constructor looks up each id in the source view and assigns it to the matching field. Butter
 * Knife's required lookups throw if an id is missing or the view has a different type. The from
 * and until views also get debounced click listeners that open the fragment's pickers. Those two
 * views are kept so that unbind can remove their listeners after it nulls every bound field.
 */
package ch.galvonix.insta.ui.setting.armdisarmgroup.fragment.status;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.base.compoment.IGPasswordEditText;
import ch.galvonix.insta.ui.base.compoment.IGSwitch;
import ch.galvonix.insta.ui.base.compoment.IGTextView;

public class ArmDisarmGroupStatusFragment_ViewBinding implements Unbinder {
  private ArmDisarmGroupStatusFragment target;

  /**
   * Held only so that unbind can remove the click listener set in the constructor; tvUtilView
   * serves the same purpose.
   */
  private View tvFromView;

  private View tvUtilView;

  @UiThread
  public ArmDisarmGroupStatusFragment_ViewBinding(final ArmDisarmGroupStatusFragment target,
      View source) {
    this.target = target;

    target.tvEvent = Utils.findRequiredViewAsType(source, R.id.tv_event, "field 'tvEvent'", IGTextView.class);
    target.swDisArmOnOff = Utils.findRequiredViewAsType(source, R.id.sw_disarm_on_off, "field 'swDisArmOnOff'", IGSwitch.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_from, "field 'tvDisarmFrom' and method 'openDateTimeFromPicker'");
    target.tvDisarmFrom = Utils.castView(view, R.id.tv_from, "field 'tvDisarmFrom'", IGTextView.class);
    tvFromView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous click has been
    // handled, so a double tap opens only one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDateTimeFromPicker();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_util, "field 'tvDisarmUtil' and method 'openDateTimeUtilPicker'");
    target.tvDisarmUtil = Utils.castView(view, R.id.tv_util, "field 'tvDisarmUtil'", IGTextView.class);
    tvUtilView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDateTimeUtilPicker();
      }
    });
    target.edtDisarmCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'edtDisarmCode'", IGPasswordEditText.class);
    target.mTvDisarmFrom = Utils.findRequiredViewAsType(source, R.id.tv_disarm_from, "field 'mTvDisarmFrom'", IGTextView.class);
    target.mTvDisarmUtil = Utils.findRequiredViewAsType(source, R.id.tv_disarm_util, "field 'mTvDisarmUtil'", IGTextView.class);
    target.tvDisarmCode = Utils.findRequiredViewAsType(source, R.id.tv_disarm_code, "field 'tvDisarmCode'", IGTextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", IGTextView.class);
    target.mTvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'mTvContent2'", IGTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArmDisarmGroupStatusFragment target = this.target;
    // A second call finds target null and throws, so unbind may run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views of the destroyed layout.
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

    tvFromView.setOnClickListener(null);
    tvFromView = null;
    tvUtilView.setOnClickListener(null);
    tvUtilView = null;
  }
}
