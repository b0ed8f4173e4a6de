/*
 * Loads one page of executed flows from the DataManager on the io scheduler and hands it to the
 * attached view on the ui scheduler. The request offset is passed back so the view can tell a
 * first page from a later one. The subscription is held in the composite disposable.
 */
package ch.galvonix.insta.ui.flowlog;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.data.network.model.PageRequest;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

public class FlowLogPresenter<V extends FlowLogMvpView> extends BasePresenter<V>
        implements FlowLogMvpPresenter<V> {

    @Inject
    public FlowLogPresenter(DataManager dataManager,
                             SchedulerProvider schedulerProvider,
                             CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void searchFlowLog(int offset, String keyword, int orderType, boolean showLoading) {
        // With showLoading false, no loading indicator is shown; the request still ends with
        // hideLoading.
        if (showLoading) {
            getMvpView().showLoading();
        }
        PageRequest pageRequest = new PageRequest(offset, keyword, orderType);
        getCompositeDisposable().add(getDataManager().getFlowLogListApiCall(pageRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(list -> {
                    // A null page skips the list update but still ends the loading state.
                    if (list != null) {
                        getMvpView().updateFlowLogList(list, offset);
                    }
                    getMvpView().hideLoading();
                }, throwable -> {
                    // Errors arriving after the view is detached are dropped. Errors other than
                    // ANError only hide the loading state.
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
