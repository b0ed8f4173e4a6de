/*
 * Loads the welcome guides for the attached view. onGetGuides shows loading and calls
 * doGetGuideApiCall(1) on the io scheduler. The result or error is delivered on the ui scheduler.
 * The subscription is added to the shared CompositeDisposable, and both callbacks stop early once
 * the view is no longer attached.
 */
package ch.galvonix.insta.app.ui.welcome;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

public class WelcomePresenter<V extends WelcomeMvpView> extends BasePresenter<V> implements WelcomeMvpPresenter<V> {

    private static final String TAG = "WelcomePresenter";

    @Inject
    public WelcomePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onGetGuides() {
        // getMvpView is called here before any attach check, so a view must already be attached
        // when this method runs.
        getMvpView().showLoading();

        getCompositeDisposable().add(getDataManager().doGetGuideApiCall(1)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(guides -> {
                            // Return if view is not attached
                            if (!isViewAttached()) {
                                return;
                            }

                            getMvpView().hideLoading();
                            getMvpView().updateGuides(guides);
                        },
                        throwable -> {
                            // Return if view is not attached
                            if (!isViewAttached()) {
                                return;
                            }

                            getMvpView().hideLoading();

                            // Handle the API error here
                            if (throwable instanceof ANError) {
                                ANError errorCode = (ANError) throwable;

                                // Only ANError failures reach handleApiError. Any other throwable
                                // is dropped after loading is hidden.
                                handleApiError(errorCode);
                            }
                        }));
    }
}
