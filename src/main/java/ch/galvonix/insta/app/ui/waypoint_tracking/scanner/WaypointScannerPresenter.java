/*
 * Decides what closing the visible screen means for WaypointScannerActivity: it pops the top
 * fragment, finishes the activity, or stops at an unsaved-changes step. It reads the activity's
 * back stack and top fragment, the complaint form's own change flag and the Singleton task-detail
 * flag. The exit prompt comes back here with isPop true, which pops without checking the flag
 * again.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.scanner;

import androidx.fragment.app.Fragment;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.Singleton;
import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.tasks.detail.AssetTaskDetailFragment;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.complaint.creation.ComplaintCreationFragment;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import timber.log.Timber;

public class WaypointScannerPresenter<V extends WaypointScannerMvpView>  extends BasePresenter<V> implements WaypointScannerMvpPresenter<V> {

    @Inject
    public WaypointScannerPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Worked cases: an empty stack with the complaint form unchanged finishes the activity; a
     * stack of one with a task detail on top, isPop false and changed data shows the prompt; with
     * the flag clear it pops.
     */
    @Override
    public void closeVisibleScreen(WaypointScannerActivity activity, Boolean isPop) {
        // A null activity makes the call do nothing.
        if (activity != null) {
            // A count of 0 means the first fragment, which was added without a back stack entry,
            // is on top, so closing means leaving the activity.
            if (activity.getSupportFragmentManager()
                    .getBackStackEntryCount() == 0) {
                Timber.d("closeVisibleScreen activity.finish()");
                Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
                // A complaint form with changed data gets processDiscard and the activity stays
                // open.
                if (fragment instanceof ComplaintCreationFragment) {
                    ComplaintCreationFragment complaintCreationFragment = (ComplaintCreationFragment) fragment;
                    if (complaintCreationFragment.isChangeData()) {
                        complaintCreationFragment.processDiscard();
                        return;
                    }
                }

                activity.finish();
                // Zero transitions turn off the closing animation.
                activity.overridePendingTransition(0, 0);
            } else {
                Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
                if (fragment instanceof AssetTaskDetailFragment) {
                    Timber.d("closeVisibleScreen AssetTaskDetailFragment");
                    // isPop is a Boolean and is unboxed here, so it must not be null when a task
                    // detail is on top.
                    if (isPop) {
                        activity.getSupportFragmentManager().popBackStack();
                    } else {
                        // Changed task data asks the view for confirmation instead of popping; the
                        // Yes button calls back with isPop true.
                        if (Singleton.INSTANCE.isWPDetailChangeData()) {
                            getMvpView().showDialogExitConfirm();
                        } else {
                            activity.getSupportFragmentManager().popBackStack();
                        }
                    }
                } else if (fragment instanceof ComplaintCreationFragment) {
                    Timber.d("closeVisibleScreen ComplaintCreationFragment");
                    ComplaintCreationFragment complaintCreationFragment = (ComplaintCreationFragment) fragment;
                    // Same rule as with an empty stack: changed form data gets processDiscard
                    // instead of a pop.
                    if (complaintCreationFragment.isChangeData()) {
                        complaintCreationFragment.processDiscard();
                    } else {
                        activity.getSupportFragmentManager().popBackStack();
                    }
                } else {
                    Timber.d("closeVisibleScreen popBackStack");
                    // Any other fragment on top is popped without any check.
                    activity.getSupportFragmentManager().popBackStack();
                }
            }
        }
    }
}
