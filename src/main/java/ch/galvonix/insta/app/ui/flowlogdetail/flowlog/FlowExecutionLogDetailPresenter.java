/*
 * Loads one executed flow by id from the DataManager and passes it to the attached view. The
 * request runs on the io scheduler and its results arrive on the ui scheduler. It is added to the
 * shared CompositeDisposable, so it is disposed together with the presenter's other subscriptions.
 */
package ch.galvonix.insta.app.ui.flowlogdetail.flowlog;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.network.model.entity.ExecutedFlow;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class FlowExecutionLogDetailPresenter<V extends FlowExecutionLogDetailMvpView> extends BasePresenter<V> implements FlowExecutionLogDetailMvpPresenter<V> {
    @Inject
    public FlowExecutionLogDetailPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onGetWorkflowLogDetail(int flowExecutionId) {
        // The loading indicator appears before the request starts, and each callback hides it only
        // if a view is still attached.
        getMvpView().showLoading();

        getCompositeDisposable().add(
                getDataManager().getFlowLogDetails(flowExecutionId)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe((ExecutedFlow res) -> {
                                    // The view may be detached while the request is running;
                                    // returning here keeps the callback from calling getMvpView.
                                    if (!isViewAttached()) {
                                        return;
                                    }
                                    getMvpView().hideLoading();
                                    getMvpView().updateFlowExecutionLog(res);
                                }, err -> {
                                    if (!isViewAttached()) {
                                        return;
                                    }
                                    getMvpView().hideLoading();
                                    // Only ANError values go to handleApiError; any other error
                                    // just hides the loading indicator.
                                    if (err instanceof ANError)
                                        handleApiError((ANError) err);
                                }
                        ));
    }
}
