/*
 * Connects a FireAlarmDialog to its layout. The constructor finds each view by id in the source
 * view, stores it in the dialog's fields and wires four click targets to dialog methods, and
 * unbind reverses all of it. A required lookup throws when an id is missing or has the wrong type,
 * naming the quoted field in its message, so a layout mismatch fails at bind time. The constructor
 * is marked for the UI thread, and unbind may run only once.
 */
package ch.galvonix.insta.ui.alarm.fire;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.ui.base.compoment.IGButton;
import ch.galvonix.insta.ui.base.compoment.IGImageView;
import ch.galvonix.insta.ui.base.compoment.IGTabLayout;
import ch.galvonix.insta.ui.base.compoment.IGTextView;
import ch.galvonix.insta.ui.base.compoment.IGViewPager;

public class FireAlarmDialog_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private FireAlarmDialog target;

  /**
   * The click-target views are kept here so unbind can remove their listeners.
   */
  private View rlFireAlarmSuccessfullyView;

  private View igBtnCancelAlarmView;

  private View igBtnActiveAdHocAlarmView;

  private View btnCloseActivityView;

  @UiThread
  public FireAlarmDialog_ViewBinding(final FireAlarmDialog target, View source) {
    this.target = target;

    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.ProgressBar, "field 'mProgressBar'", ProgressBar.class);
    target.mIgTvCountDown = Utils.findRequiredViewAsType(source, R.id.igTvCountDown, "field 'mIgTvCountDown'", IGTextView.class);
    target.mRlFireAlarmStart = Utils.findRequiredViewAsType(source, R.id.rlFireAlarmStart, "field 'mRlFireAlarmStart'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rlFireAlarmSuccessfully, "field 'mRlFireAlarmSuccessfully' and method 'rlFireAlarmSuccessfullyClick'");
    // This view is both a CoordinatorLayout field and a click target, so it is found once and then
    // cast.
    target.mRlFireAlarmSuccessfully = Utils.castView(view, R.id.rlFireAlarmSuccessfully, "field 'mRlFireAlarmSuccessfully'", CoordinatorLayout.class);
    rlFireAlarmSuccessfullyView = view;
    // Debouncing listeners ignore further clicks until the main thread has run once more, so a
    // quick double tap calls the dialog method only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlFireAlarmSuccessfullyClick();
      }
    });
    target.mRlAdHoc = Utils.findRequiredViewAsType(source, R.id.rlAdHoc, "field 'mRlAdHoc'", CoordinatorLayout.class);
    target.mTlAdHoc = Utils.findRequiredViewAsType(source, R.id.iGTlAdHoc, "field 'mTlAdHoc'", IGTabLayout.class);
    target.mVpAdHoc = Utils.findRequiredViewAsType(source, R.id.iGVpAdHoc, "field 'mVpAdHoc'", IGViewPager.class);
    target.mIgTvEventName = Utils.findRequiredViewAsType(source, R.id.igTvEventName, "field 'mIgTvEventName'", IGTextView.class);
    target.mIgTvStart = Utils.findRequiredViewAsType(source, R.id.igTvStart, "field 'mIgTvStart'", IGTextView.class);
    view = Utils.findRequiredView(source, R.id.igBtnCancelAlarm, "field 'mIgBtnCancelAlarm' and method 'cancelAlarmClick'");
    target.mIgBtnCancelAlarm = Utils.castView(view, R.id.igBtnCancelAlarm, "field 'mIgBtnCancelAlarm'", IGButton.class);
    igBtnCancelAlarmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelAlarmClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.igBtnActiveAdHocAlarm, "field 'mIgBtnActiveAdHocAlarm' and method 'activeAdHocAlarmClick'");
    target.mIgBtnActiveAdHocAlarm = Utils.castView(view, R.id.igBtnActiveAdHocAlarm, "field 'mIgBtnActiveAdHocAlarm'", IGButton.class);
    igBtnActiveAdHocAlarmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.activeAdHocAlarmClick();
      }
    });
    target.mIgTvEventStartedSuccessful = Utils.findRequiredViewAsType(source, R.id.igTvEventStartedSuccessful, "field 'mIgTvEventStartedSuccessful'", IGTextView.class);
    target.mIgTvTapToClose = Utils.findRequiredViewAsType(source, R.id.igTvTapToClose, "field 'mIgTvTapToClose'", IGTextView.class);
    target.mIgIvEventIcon = Utils.findRequiredViewAsType(source, R.id.iGIvEventIcon, "field 'mIgIvEventIcon'", IGImageView.class);
    // This button is bound only to closeAdHocAlarming; no dialog field receives it.
    view = Utils.findRequiredView(source, R.id.btn_close_activity, "method 'closeAdHocAlarming'");
    btnCloseActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeAdHocAlarming();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FireAlarmDialog target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the dialog's references to views it no longer shows.
    target.mProgressBar = null;
    target.mIgTvCountDown = null;
    target.mRlFireAlarmStart = null;
    target.mRlFireAlarmSuccessfully = null;
    target.mRlAdHoc = null;
    target.mTlAdHoc = null;
    target.mVpAdHoc = null;
    target.mIgTvEventName = null;
    target.mIgTvStart = null;
    target.mIgBtnCancelAlarm = null;
    target.mIgBtnActiveAdHocAlarm = null;
    target.mIgTvEventStartedSuccessful = null;
    target.mIgTvTapToClose = null;
    target.mIgIvEventIcon = null;

    // Each listener is removed before its view reference is dropped, so a late click no longer
    // calls into the dialog.
    rlFireAlarmSuccessfullyView.setOnClickListener(null);
    rlFireAlarmSuccessfullyView = null;
    igBtnCancelAlarmView.setOnClickListener(null);
    igBtnCancelAlarmView = null;
    igBtnActiveAdHocAlarmView.setOnClickListener(null);
    igBtnActiveAdHocAlarmView = null;
    btnCloseActivityView.setOnClickListener(null);
    btnCloseActivityView = null;
  }
}
