/*
 * Binds the arm/disarm user fragment's views to its fields and wires two of them to open date-time
 * pickers, then undoes it all in unbind. The constructor looks up each view by id in the given
 * root view. A missing view or one of the wrong type fails with a message that names the field.
 * The two clickable views are also kept in this object's own fields, so unbind can detach their
 * listeners after the fragment's fields are cleared. Each binding can be unbound only once.
 */
package ch.galvonix.insta.ui.setting.armdisarmuser.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.base.compoment.IGSwitch;
import ch.galvonix.insta.ui.base.compoment.IGTextView;

public class ArmDisarmUserFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the binding as already cleared.
   */
  private ArmDisarmUserFragment target;

  /**
   * Kept apart from the fragment's field so that unbind can still reach this view to remove its
   * listener after that field is nulled.
   */
  private View tvDisarmFromView;

  private View tvDisarmUtilView;

  @UiThread
  public ArmDisarmUserFragment_ViewBinding(final ArmDisarmUserFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rcv_eventList, "field 'mRecyclerView'", RecyclerView.class);
    target.tvUserInfo = Utils.findRequiredViewAsType(source, R.id.tv_user_info, "field 'tvUserInfo'", IGTextView.class);
    View view;
    // One lookup serves both the field and the click handler, so the failure message names both
    // uses.
    view = Utils.findRequiredView(source, R.id.tv_from, "field 'tvDisarmFrom' and method 'openDateTimeFromPicker'");
    target.tvDisarmFrom = Utils.castView(view, R.id.tv_from, "field 'tvDisarmFrom'", IGTextView.class);
    tvDisarmFromView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap opens the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.openDateTimeFromPicker();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_util, "field 'tvDisarmUtil' and method 'openDateTimeUtilPicker'");
    target.tvDisarmUtil = Utils.castView(view, R.id.tv_util, "field 'tvDisarmUtil'", IGTextView.class);
    tvDisarmUtilView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.openDateTimeUtilPicker();
      }
    });
    target.mIGSwitch = Utils.findRequiredViewAsType(source, R.id.sw_on_off_all, "field 'mIGSwitch'", IGSwitch.class);
    target.mTvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'mTvHeader'", IGTextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", IGTextView.class);
    target.mTvDisarmFrom = Utils.findRequiredViewAsType(source, R.id.tv_disarm_from, "field 'mTvDisarmFrom'", IGTextView.class);
    target.mTvDisarmUtil = Utils.findRequiredViewAsType(source, R.id.tv_disarm_util, "field 'mTvDisarmUtil'", IGTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArmDisarmUserFragment target = this.target;
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tvUserInfo = null;
    target.tvDisarmFrom = null;
    target.tvDisarmUtil = null;
    target.mIGSwitch = null;
    target.mTvHeader = null;
    target.mTvContent = null;
    target.mTvDisarmFrom = null;
    target.mTvDisarmUtil = null;

    // The anonymous listeners capture the fragment, so they are removed to stop the views from
    // keeping a reference to it.
    tvDisarmFromView.setOnClickListener(null);
    tvDisarmFromView = null;
    tvDisarmUtilView.setOnClickListener(null);
    tvDisarmUtilView = null;
  }
}
