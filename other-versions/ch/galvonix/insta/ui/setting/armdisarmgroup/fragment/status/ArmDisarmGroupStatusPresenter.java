/*
 * Turns an ArmDisarmGroupStatus into an ArmDisarmGroupStatusRequest and sends it through the
 * DataManager on the io scheduler. The result is delivered on the ui scheduler. The view's loading
 * indicator stays up from the moment the request is sent until the response or the error arrives.
 * On success the view is asked to refresh itself with updateStatus. On failure the error goes to
 * the base presenter's handleApiError. The subscription is kept in the shared CompositeDisposable
 * that comes from BasePresenter.
 */
package ch.galvonix.insta.ui.setting.armdisarmgroup.fragment.status;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.data.network.model.ArmDisarmGroupStatusRequest;
import ch.galvonix.insta.data.network.model.entity.ArmDisarmGroupStatus;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Calendar;

import javax.inject.Inject;

public class ArmDisarmGroupStatusPresenter<V extends ArmDisarmGroupStatusMvpView> extends BasePresenter<V>
        implements ArmDisarmGroupStatusMvpPresenter<V> {

    private static final String TAG = "ArmDisarmGroupStatusPresenter";

    /**
     * Component constructor
     *
     * @param dataManager  DataManager
     * @param schedulerProvider SchedulerProvider
     */
    @Inject
    public ArmDisarmGroupStatusPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void updateArmDisarmGroupStatus(ArmDisarmGroupStatus status) {
        // The code and id are copied from the status. The third argument starts as null and is
        // filled in by the setters below.
        ArmDisarmGroupStatusRequest reqData = new ArmDisarmGroupStatusRequest(status.getCode(), status.getId(), null);

        // A disarm request passes on the stored window. It expects both the start and the finish
        // to be decimal integer strings, because Integer.parseInt throws NumberFormatException on
        // anything else. That exception happens before showLoading, so the request is never sent.
        if (status.getDisarmStatus()) {
            reqData.setStartDisarmAt(Integer.parseInt(status.getStartDisarmAt()));
            reqData.setFinishDisarmAt(Integer.parseInt(status.getFinishDisarmAt()));
            reqData.setDisarmStatus(1);   // 1 for Disarm, 0 for Arm
        } else {
            // An arm request sets both the start and the finish to the current epoch time in whole
            // seconds, cast to int; for example 12,345,678 ms becomes 12,345. The two Calendar
            // reads are separate, so the two values can differ by one second if a second boundary
            // falls between them.
            reqData.setStartDisarmAt((int) (Calendar.getInstance().getTimeInMillis() / 1000L));
            reqData.setFinishDisarmAt((int) (Calendar.getInstance().getTimeInMillis() / 1000L));
            reqData.setDisarmStatus(0);   // 1 for Disarm, 0 for Arm
        }

        // The loading indicator is shown before subscribing. Both callbacks below hide it, but
        // only while the view is still attached.
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().putArmDisarmGroup(reqData)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(dataResponse -> {
                            // A response that arrives after the view has detached is dropped, so
                            // no view method is called on a detached view.
                            if (!isViewAttached()) {
                                return;
                            }
                            getMvpView().hideLoading();

                            // The response body is not read. Success only triggers a refresh of
                            // the view.
                            getMvpView().updateStatus();
                        },
                        throwable -> {
                            if (!isViewAttached()) {
                                return;
                            }
                            getMvpView().hideLoading();

                            // Every failure reaches handleApiError; any other exception goes
                            // as null, which shows the generic message.
                            if (throwable instanceof ANError) {
                                handleApiError((ANError) throwable);
                            } else {
                                handleApiError(null);
                            }
                        })
        );
    }
}
