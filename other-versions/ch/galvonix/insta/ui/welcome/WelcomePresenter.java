/*
 * Fetches the guide list and hands it to the attached view. onGetGuides shows a loading indicator,
 * runs the data manager's guide request on the io scheduler and delivers the result or error on
 * the ui scheduler. The subscription goes into the CompositeDisposable passed to BasePresenter.
 * The view must be attached before onGetGuides is called, because showLoading runs at once without
 * a check.
 */
package ch.galvonix.insta.ui.welcome;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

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
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().doGetGuideApiCall(1)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe((List guides) -> {
                    // The response can arrive after the view has detached, so both view calls are
                    // skipped then.
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    getMvpView().updateGuides(guides);
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    // Errors other than ANError only hide the loading indicator and are not
                    // reported further.
                    if (throwable instanceof ANError) {
                        handleApiError((ANError) throwable);
                    }
                }));
    }
}
