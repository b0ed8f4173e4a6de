/*
 * Serves the SOS tab. It returns the user settings held by the DataManager, and it sends an SOS as
 * a sensor action on the io scheduler, handling the result on the ui scheduler. Loading is shown
 * before the request and hidden on either outcome, and API errors go to the base handler.
 */
package ch.galvonix.insta.ui.lonworker.tabsos;

import android.content.Context;

import ch.galvonix.insta.MvpApp;
import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.data.network.model.LWSensorActionRequest;
import ch.galvonix.insta.data.network.model.entity.UserSetting;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import timber.log.Timber;

public class TabSOSPresenter<V extends TabSOSMvpView> extends BasePresenter<V>
        implements TabSOSMvpPresenter<V> {

    private static final String TAG = "TabLWPresenter";

    @Inject
    public TabSOSPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                           CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public UserSetting getUserSetting() {
        return getDataManager().getUserSettingPref();
    }

    @Override
    public void sendLoneWorkerSOS(Context ctx, LWSensorActionRequest request) {
        // Nothing is sent when no view is attached or the device is offline. In both cases the
        // find-me flag below is not set either.
        if (!isViewAttached()) {
            return;
        }

        if (!getMvpView().isNetworkConnected()) {
            getMvpView().onError(Language.getText(TextIds.NO_INTERNET_CONNECTION.toString()));
            return;
        }

        Timber.d("sendLoneWorkerSOS");

        getMvpView().showLoading();
        // The find-me calls after this run right after subscribing, without waiting for the
        // response, so find-me starts even if the request later fails. The casts require the
        // application context to be an MvpApp.
        getCompositeDisposable().add(getDataManager().putSensorAction(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(apiResponse -> {
                    // Each callback checks attachment again because the view can detach while the
                    // request is in flight.
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideLoading();
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideLoading();

                    // Only an ANError reaches handleApiError; any other throwable just hides the
                    // loading indicator.
                    if (throwable instanceof ANError) {
                        ANError anError = (ANError) throwable;
                        handleApiError(anError);
                    }
                }));

        ((MvpApp) ctx.getApplicationContext()).setFindMe(true);
        ((MvpApp) ctx.getApplicationContext()).checkIsFindMe(ctx);
    }
}
