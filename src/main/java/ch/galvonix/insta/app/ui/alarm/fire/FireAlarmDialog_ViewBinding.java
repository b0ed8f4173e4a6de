/*
 * Connects FireAlarmDialog's layout to its fields and click handlers using ButterKnife. The
 * constructor looks up each required view in source, assigns it to the dialog, and wires four
 * views to dialog methods through debouncing listeners. unbind reverses this exactly once, nulling
 * the fields and detaching the listeners.
 */
package ch.galvonix.insta.app.ui.alarm.fire;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.ui.base.compoment.IGButton;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTabLayout;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.ui.base.compoment.IGViewPager;

public class FireAlarmDialog_ViewBinding implements Unbinder {
    private FireAlarmDialog target;

    /**
     * The clickable views are kept so that unbind can remove their listeners. closeAdHocAlarming
     * has no field on the dialog, so this is its only reference.
     */
    private View rlFireAlarmSuccessfullyView;
    private View igBtnCancelAlarmView;
    private View igBtnActiveAdHocAlarmView;
    private View closeAdHocAlarmingView;

    @UiThread
    public FireAlarmDialog_ViewBinding(final FireAlarmDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // quoted text names the field in that error.
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.mProgressBar, "field 'mProgressBar'", ProgressBar.class);
        target.mIgTvCountDown = Utils.findRequiredViewAsType(source, R.id.mIgTvCountDown, "field 'mIgTvCountDown'", IGTextView.class);
        target.mRlFireAlarmStart = Utils.findRequiredViewAsType(source, R.id.mRlFireAlarmStart, "field 'mRlFireAlarmStart'", RelativeLayout.class);
        // For clickable views the lookup and the cast are split, so the same View both fills the
        // dialog field and receives the listener.
        View view = Utils.findRequiredView(source, R.id.mRlFireAlarmSuccessfully, "field 'mRlFireAlarmSuccessfully' and method 'rlFireAlarmSuccessfullyClick'");
        target.mRlFireAlarmSuccessfully = Utils.castView(view, R.id.mRlFireAlarmSuccessfully, "field 'mRlFireAlarmSuccessfully'", CoordinatorLayout.class);
        rlFireAlarmSuccessfullyView = view;
        // DebouncingOnClickListener drops clicks that arrive before the main thread has re-enabled
        // it after the previous click, so a fast double tap calls rlFireAlarmSuccessfullyClick
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rlFireAlarmSuccessfullyClick();
            }
        });
        target.mRlAdHoc = Utils.findRequiredViewAsType(source, R.id.mRlAdHoc, "field 'mRlAdHoc'", CoordinatorLayout.class);
        target.mTlAdHoc = Utils.findRequiredViewAsType(source, R.id.mTlAdHoc, "field 'mTlAdHoc'", IGTabLayout.class);
        target.mVpAdHoc = Utils.findRequiredViewAsType(source, R.id.mVpAdHoc, "field 'mVpAdHoc'", IGViewPager.class);
        target.mIgTvEventName = Utils.findRequiredViewAsType(source, R.id.mIgTvEventName, "field 'mIgTvEventName'", IGTextView.class);
        target.mIgTvStart = Utils.findRequiredViewAsType(source, R.id.mIgTvStart, "field 'mIgTvStart'", IGTextView.class);
        View view2 = Utils.findRequiredView(source, R.id.mIgBtnCancelAlarm, "field 'mIgBtnCancelAlarm' and method 'cancelAlarmClick'");
        target.mIgBtnCancelAlarm = Utils.castView(view2, R.id.mIgBtnCancelAlarm, "field 'mIgBtnCancelAlarm'", IGButton.class);
        igBtnCancelAlarmView = view2;
        // Cancelling is wired to the same kind of debounced listener, which forwards to
        // cancelAlarmClick.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancelAlarmClick();
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.mIgBtnActiveAdHocAlarm, "field 'mIgBtnActiveAdHocAlarm' and method 'activeAdHocAlarmClick'");
        target.mIgBtnActiveAdHocAlarm = Utils.castView(view3, R.id.mIgBtnActiveAdHocAlarm, "field 'mIgBtnActiveAdHocAlarm'", IGButton.class);
        igBtnActiveAdHocAlarmView = view3;
        // Forwards to activeAdHocAlarmClick through a debounced listener, so repeated quick taps
        // cannot trigger it twice in a row.
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.activeAdHocAlarmClick();
            }
        });

        target.mIgTvEventStartedSuccessful = Utils.findRequiredViewAsType(source, R.id.mIgTvEventStartedSuccessful, "field 'mIgTvEventStartedSuccessful'", IGTextView.class);
        target.mIgTvTapToClose = Utils.findRequiredViewAsType(source, R.id.mIgTvTapToClose, "field 'mIgTvTapToClose'", IGTextView.class);
        target.mIgIvEventIcon = Utils.findRequiredViewAsType(source, R.id.mIgIvEventIcon, "field 'mIgIvEventIcon'", IGImageView.class);

        // Only the click handler is bound here, and the dialog keeps no field for this view.
        View view4 = Utils.findRequiredView(source, R.id.closeAdHocAlarming, "method 'closeAdHocAlarming'");
        closeAdHocAlarmingView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.closeAdHocAlarming();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FireAlarmDialog target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first so any later unbind fails fast, while the rest of this method
        // keeps working on the local copy.
        this.target = null;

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

        // Removing the listeners ends the views' references to the dialog held through the
        // anonymous listener classes.
        rlFireAlarmSuccessfullyView.setOnClickListener(null);
        rlFireAlarmSuccessfullyView = null;
        igBtnCancelAlarmView.setOnClickListener(null);
        igBtnCancelAlarmView = null;
        igBtnActiveAdHocAlarmView.setOnClickListener(null);
        igBtnActiveAdHocAlarmView = null;
        closeAdHocAlarmingView.setOnClickListener(null);
        closeAdHocAlarmingView = null;
    }
}
