/*
 * Loads a page of post logs for a given offset, query and order type and hands it to the attached
 * view. The request runs on the io scheduler, its result is delivered on the ui scheduler, and the
 * subscription is kept in the shared CompositeDisposable.
 */
package ch.galvonix.insta.app.ui.postlog;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.network.model.PageRequest;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Presenter for PostLog Screen.
 */

public class PostLogPresenter<V extends PostLogMvpView> extends BasePresenter<V> implements PostLogMvpPresenter<V> {

    @Inject
    public PostLogPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void searchPostLog(int offset, String query, int orderType, boolean showLoading) {
        // The optional loading indicator is shown before the request starts and is hidden on
        // success or on error.
        if (showLoading) {
            getMvpView().showLoading();
        }
        getCompositeDisposable().add(getDataManager()
                .getPostLogListApiCall(new PageRequest(offset, query, orderType))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // A null response or one without episodes leaves the list unchanged but still
                    // hides the loading indicator.
                    if (response != null && response.getEpisodes() != null) {
                        getMvpView().updatePostLogList(response);
                    }
                    getMvpView().hideLoading();
                }, (err) -> {
                    // Errors arriving after the view has detached are dropped, so nothing is
                    // called on a missing view.
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideLoading();

                    // Only ANError goes to handleApiError; other errors just hide the loading
                    // indicator.
                    if (err instanceof ANError) {
                        handleApiError((ANError) err);
                    }
                }));
    }
}
