/*
 * Loads a flow's detail and starts a flow on behalf of the view. Each request is a DataManager
 * call that runs on the io scheduler and delivers its result on the ui scheduler. Every
 * subscription goes into the shared CompositeDisposable. Both methods show loading first and hide
 * it on success or failure, as long as the view is still attached. Only ANError failures reach
 * handleApiError; any other error just hides loading.
 */
package ch.galvonix.insta.app.ui.flowdetail.detail;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class FlowDetailPresenter<V extends FlowDetailMvpView> extends BasePresenter<V> implements FlowDetailMvpPresenter<V> {

    private static final String TAG = "ExecutionDetailPresenter";

    @Inject
    public FlowDetailPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onGetWorkflowDetail(int flowId) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .getWorkflowDetail(flowId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(timelineResponse -> {
                            // A response arriving after the view detached is dropped, and the
                            // loading indicator is not touched.
                            if (!isViewAttached()) return;
                            getMvpView().hideLoading();
                            getMvpView().updateWorkflow(timelineResponse);
                        }
                        ,
                        throwable -> {
                            // The same attachment check applies to errors, so a late failure is
                            // ignored entirely.
                            if (!isViewAttached()) return;
                            getMvpView().hideLoading();
                            if (throwable instanceof ANError) {
                                handleApiError(((ANError) throwable));
                            }
                        }
                ));
    }

    @Override
    public void onStartWorkflow(int flowID) {
        // Unlike loading the detail, starting checks connectivity first and reports a network
        // error without showing loading or sending the request.
        if (!getMvpView().isNetworkConnected()) {
            getMvpView().onError(L.Companion.get(R.string.network_error));
            return;
        }
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .startFlowApiCall(flowID)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                            if (!isViewAttached()) return;
                            getMvpView().hideLoading();
                            // The executed flow is handed to the view, which passes it on rather
                            // than displaying it.
                            getMvpView().updateFlowExecution(response);
                        }
                        ,
                        throwable -> {
                            if (!isViewAttached()) return;
                            getMvpView().hideLoading();
                            if (throwable instanceof ANError) {
                                handleApiError(((ANError) throwable));
                            }
                        }
                ));
    }
}
