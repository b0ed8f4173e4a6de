/*
 * Confirms a channel by calling the data manager on the io scheduler and handling the result on
 * the ui scheduler. It shows loading before the call and hides it on either outcome while the view
 * is attached. The subscription goes into the composite disposable held by BasePresenter.
 */
package ch.galvonix.insta.app.ui.verifychannel;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.network.model.VerifyChannelRequest;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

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
    public void verifyChannel(String id, VerifyChannelRequest request) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().confirmChannel(id, request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // If the view detached before the response arrived, nothing is done, and
                    // hideLoading is not called either.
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
                    // Only ANError failures go to handleApiError, and any other throwable just
                    // hides the loading indicator without other feedback.
                    if (throwable instanceof ANError) {
                        handleApiError((ANError) throwable);
                    }
                }));
    }
}
