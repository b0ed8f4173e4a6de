/*
 * Sends a channel confirmation request through the data manager and reports the outcome to the
 * attached view. verifyChannel shows loading, runs the request on the io scheduler, delivers
 * results on the ui scheduler and keeps the subscription in the shared composite disposable.
 * Success hides loading and calls verifySuccess; failure hides loading and hands only ANError
 * instances to handleApiError.
 */
package ch.galvonix.insta.ui.verifychannel;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.data.network.model.VerifyChannelRequest;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class VerifyChannelPresenter<V extends VerifyChannelMvpView> extends BasePresenter<V>
        implements VerifyChannelMvpPresenter<V> {

    private static final String TAG = "VerifyChannelPresenter";

    @Inject
    public VerifyChannelPresenter(DataManager dataManager,
                                   SchedulerProvider schedulerProvider,
                                   CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void verifyChannel(String channelId, VerifyChannelRequest verifyChannelRequest) {
        // Called without an attachment check, so a view must be attached when verification starts.
        getMvpView().showLoading();

        getCompositeDisposable().add(getDataManager()
                .confirmChannel(channelId, verifyChannelRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(result -> {
                    // The view can detach while the request is in flight; returning early avoids
                    // calling into a view that is gone.
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideLoading();
                    getMvpView().verifySuccess();
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideLoading();

                    // Any other throwable only hides the loading indicator, with nothing further
                    // shown to the user.
                    if (throwable instanceof ANError) {
                        handleApiError((ANError) throwable);
                    }

                }));
    }
}
