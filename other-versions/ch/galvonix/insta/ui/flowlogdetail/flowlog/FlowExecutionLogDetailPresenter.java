/*
 * Loads one flow's log details through DataManager on the io scheduler and delivers them on the ui
 * scheduler. A loading indicator is shown while the request runs. The subscription goes into the
 * CompositeDisposable passed to the constructor, so disposing it cancels pending loads.
 */
package ch.galvonix.insta.ui.flowlogdetail.flowlog;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.data.network.model.entity.ExecutedFlow;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class FlowExecutionLogDetailPresenter<V extends FlowExecutionLogDetailMvpView>
        extends BasePresenter<V> implements FlowExecutionLogDetailMvpPresenter<V> {

    @Inject
    public FlowExecutionLogDetailPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onGetWorkflowLogDetail(int id) {
        // showLoading runs before the subscription. Each callback hides the indicator again, but
        // only while the view is still attached.
        getMvpView().showLoading();

        getCompositeDisposable().add(getDataManager()
                .getFlowLogDetails(id)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe((ExecutedFlow executedFlow) -> {
                            // The view may detach while the request runs. In that case the result
                            // is dropped and hideLoading is skipped.
                            if (!isViewAttached())
                                return;

                            getMvpView().hideLoading();
                            getMvpView().updateFlowExecutionLog(executedFlow);
                        },
                error -> {
                    if (!isViewAttached())
                        return;

                    getMvpView().hideLoading();

                    // Only ANError is passed to handleApiError. Any other error just hides the
                    // indicator.
                    if (error instanceof ANError) {
                        handleApiError((ANError) error);
                    }

                })
        );
    }
}
