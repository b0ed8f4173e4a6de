/*
 * Loads one page of post logs for a given offset, query and order type and hands it to the
 * attached view. The request runs on the io scheduler and its result is delivered on the ui
 * scheduler. The subscription is added to the composite disposable.
 */
package ch.galvonix.insta.ui.postlog;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.data.network.model.PageRequest;
import ch.galvonix.insta.data.network.model.PostLogResponse;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class PostLogPresenter<V extends PostLogMvpView> extends BasePresenter<V>
        implements PostLogMvpPresenter<V> {

    @Inject
    public PostLogPresenter(DataManager dataManager,
                            SchedulerProvider schedulerProvider,
                            CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void searchPostLog(int mOffset, String query, int mOrderType, boolean isShowLoading) {
        // When false, as for pull-to-refresh, the caller shows its own progress, but hideLoading
        // is still called when the request finishes.
        if (isShowLoading) getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .getPostLogListApiCall(new PageRequest(mOffset, query, mOrderType))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // A null response, or one without episodes, is dropped and the list stays as
                    // it was, but loading still ends.
                    if (response != null && response.getEpisodes() != null) {
                        getMvpView().updatePostLogList(response);
                    }
                    getMvpView().hideLoading();
                }, throwable -> {
                    // Does nothing once the view has detached. ANError failures go to
                    // handleApiError; any other failure only ends loading.
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    if (throwable instanceof ANError) {
                        ANError error = (ANError) throwable;
                        handleApiError(error);
                    }
                }));
    }
}
