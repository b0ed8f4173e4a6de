/*
 * Sends an arm/disarm schedule change for one group to the server and reports the outcome to the
 * attached view. updateArmDisarmGroupStatus builds the request from the group entity and runs
 * putArmDisarmGroup on the io scheduler. The result comes back on the ui scheduler. The view gets
 * showLoading before the call, then hideLoading with either updateStatus or error handling. The
 * view must be attached through BasePresenter before the method is called, because getMvpView is
 * used before any attachment check.
 */
package ch.galvonix.insta.app.ui.setting.armdisarmgroup.fragment.status;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.network.model.ArmDisarmGroupStatusRequest;
import ch.galvonix.insta.app.data.network.model.entity.ArmDisarmGroupStatus;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Calendar;

import javax.inject.Inject;

public class ArmDisarmGroupStatusPresenter<V extends ArmDisarmGroupStatusMvpView> extends BasePresenter<V>
        implements ArmDisarmGroupStatusMvpPresenter<V> {
    private static final String TAG = "ArmDisarmGroupStatusPresenter";

    @Inject
    public ArmDisarmGroupStatusPresenter(DataManager mDataManager,
                                         SchedulerProvider mSchedulerProvider,
                                         CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }

    /**
     * The group's code and id seed the request, and the branch below fills the start, finish and
     * 0/1 status fields.
     */
    @Override
    public void updateArmDisarmGroupStatus(ArmDisarmGroupStatus data) {
        ArmDisarmGroupStatusRequest request = new ArmDisarmGroupStatusRequest(
                data.getCode(),
                data.getId(),
                null
        );

        if (data.getDisarmStatus()) {
            // Both times must be decimal integer strings. A null, empty or non-numeric value makes
            // Integer.parseInt throw NumberFormatException here, before showLoading and before any
            // request is sent.
            request.setStartDisarmAt(Integer.parseInt(data.getStartDisarmAt()));
            request.setFinishDisarmAt(Integer.parseInt(data.getFinishDisarmAt()));
            request.setDisarmStatus(1);
        } else {
            // When disarm is off, start and finish are both set to the current time in whole
            // seconds, so the window has zero length. For example, 5,000 ms gives 5 after the
            // division and the int cast.
            request.setStartDisarmAt((int)(Calendar.getInstance().getTimeInMillis() / 1000L));
            request.setFinishDisarmAt((int)(Calendar.getInstance().getTimeInMillis() / 1000L));
            request.setDisarmStatus(0);
        }

        // Both callbacks call hideLoading, so the spinner shown here is cleared on success and on
        // failure, as long as the view is still attached.
        getMvpView().showLoading();
        // The subscription is kept in the shared CompositeDisposable so it can be disposed along
        // with the presenter's other pending calls.
        getCompositeDisposable().add(getDataManager()
                .putArmDisarmGroup(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // A response that arrives after the view has detached is dropped without
                    // touching the view.
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    // The view refreshes only after the server has accepted the change.
                    getMvpView().updateStatus();
                }, throwable -> {
                    // A late error is also ignored once the view has detached, so handleApiError
                    // never runs without a view.
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();

                    // handle the API error here
                    // Every failure reaches handleApiError; any other exception goes as null,
                    // which shows the generic message.
                    if (throwable instanceof ANError) {
                        handleApiError((ANError) throwable);
                    } else {
                        handleApiError(null);
                    }
                }));
    }
}
