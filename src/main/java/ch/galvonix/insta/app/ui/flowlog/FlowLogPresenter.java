/*
 * Fetches a page of executed flows on the io scheduler and delivers the result to the view on the
 * ui scheduler. The request's offset is passed back with the list, so the view can tell a replace
 * from an append. The subscription is added to the shared CompositeDisposable.
 */
package ch.galvonix.insta.app.ui.flowlog;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.network.model.PageRequest;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class FlowLogPresenter<V extends FlowLogMvpView> extends BasePresenter<V>
        implements FlowLogMvpPresenter<V> {

    @Inject
    public FlowLogPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void searchFlowLog(int offset, String search, int order, boolean showProgress) {
        // Swipe refresh passes false here because its own spinner is already visible.
        if (showProgress) {
            getMvpView().showLoading();
        }
        getCompositeDisposable().add(getDataManager().getFlowLogListApiCall(
                new PageRequest(offset, search, order))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(executedFlowList -> {
                    // A null list skips the update but still ends the loading state.
                    if (executedFlowList != null) {
                        getMvpView().updateFlowLogList(executedFlowList, offset);
                    }
                    getMvpView().hideLoading();
                }, throwable -> {
                    // Errors that arrive after the view has detached are dropped. Only ANError is
                    // sent on to handleApiError; other errors just end the loading state.
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    if (throwable instanceof ANError) {
                        handleApiError((ANError) throwable);
                    }
                }));
    }
}
