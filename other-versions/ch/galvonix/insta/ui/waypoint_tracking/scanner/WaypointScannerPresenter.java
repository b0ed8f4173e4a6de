/*
 * Handles a back or close request in the waypoint scanner screen. It looks at whether the fragment
 * back stack is empty and which fragment sits in R.id.contentFrame. From that it finishes the
 * activity, pops one fragment, or passes control to a discard or exit-confirmation step when there
 * are unsaved edits. The complaint fragment reports its own edits, while edits on the task detail
 * screen come from the shared Singleton flag.
 */
package ch.galvonix.insta.ui.waypoint_tracking.scanner;

import androidx.fragment.app.Fragment;

import ch.galvonix.insta.R;
import ch.galvonix.insta.Singleton;
import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.tasks.detail.AssetTaskDetailFragment;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.complaint.creation.ComplaintCreationFragment;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import timber.log.Timber;

public class WaypointScannerPresenter<V extends WaypointScannerMvpView> extends BasePresenter<V> implements WaypointScannerMvpPresenter<V> {

    @Inject
    public WaypointScannerPresenter(DataManager dataManager,
                                    SchedulerProvider schedulerProvider,
                                    CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * A null activity makes this a no-op. For the task detail fragment, a true comeback pops it
     * without checking for changes. A false comeback pops it only when Singleton reports no detail
     * changes; otherwise the exit dialog is shown and the stack stays untouched.
     */
    @Override
    public void closeVisibleScreen(WaypointScannerActivity actvity, Boolean comeback) {
        // Set to false only when an edited complaint fragment has started its discard flow, which
        // keeps the activity open.
        boolean isClose = true;

        if (actvity != null) {
            // With nothing on the back stack, the visible fragment is the root, so closing means
            // leaving the activity rather than popping.
            if (actvity.getSupportFragmentManager().getBackStackEntryCount() == 0) {
                Timber.d("closeVisibleScreen activity.finish()");
                Fragment frag = actvity.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
                if (frag instanceof ComplaintCreationFragment) {
                    ComplaintCreationFragment fragComplaintCreation = (ComplaintCreationFragment) frag;
                    if (fragComplaintCreation.isChangeData()) {
                        fragComplaintCreation.processDiscard();
                        isClose = false;
                    }
                }
                if (isClose) {
                    actvity.finish();
                    // 0, 0 turns off the exit animation.
                    actvity.overridePendingTransition(0, 0);
                }
            } else {
                Fragment frag = actvity.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
                if (frag instanceof AssetTaskDetailFragment) {
                    Timber.d("closeVisibleScreen AssetTaskDetailFragment");
                    if (comeback) {
                        actvity.getSupportFragmentManager().popBackStack();
                    } else {
                        if (Singleton.INSTANCE.isWPDetailChangeData()) {
                            ((WaypointScannerMvpView) getMvpView()).showDialogExitConfirm();
                        } else {
                            actvity.getSupportFragmentManager().popBackStack();
                        }
                    }

                } else if (frag instanceof ComplaintCreationFragment) {
                    Timber.d("closeVisibleScreen ComplaintCreationFragment");
                    ComplaintCreationFragment fragComplaintCreation = (ComplaintCreationFragment) frag;
                    // Unsaved complaint edits go to processDiscard instead of a pop; this method
                    // never pops that fragment itself.
                    if (fragComplaintCreation.isChangeData()) {
                        fragComplaintCreation.processDiscard();
                    } else {
                        actvity.getSupportFragmentManager().popBackStack();
                    }
                } else {
                    Timber.d("closeVisibleScreen popBackStack");
                    // Any other fragment is popped with no change check.
                    actvity.getSupportFragmentManager().popBackStack();
                }
            }
        }
    }
}
