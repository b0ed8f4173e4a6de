/*
 * Loads a workflow execution, its actions and its step content, and submits step actions, all
 * through the DataManager, then hands results to the attached view. Each public method follows the
 * same order: check connectivity, show loading, then add an Rx subscription to the shared
 * CompositeDisposable. The subscription does its work on the io scheduler and delivers on the ui
 * scheduler. Results that arrive after the view has detached are dropped. On failure the loading
 * indicator is hidden, and ANError failures are passed to the base presenter's handleApiError.
 */
package ch.galvonix.insta.ui.flowexecutiondetail.detail;

import android.text.TextUtils;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.data.network.model.ExecuteFlowResponse;
import ch.galvonix.insta.data.network.model.FlowRequest;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * The view type V is bound at injection time, so one presenter class serves any view implementing
 * ExecutionDetailMvpView.
 */
public class ExecutionDetailPresenter<V extends ExecutionDetailMvpView> extends BasePresenter<V>
        implements ExecutionDetailMvpPresenter<V> {

    private static final String TAG = "ExecutionDetailPresenter";

    /**
     * The dependencies go straight to BasePresenter, which exposes them again through
     * getDataManager, getSchedulerProvider and getCompositeDisposable.
     */
    @Inject
    public ExecutionDetailPresenter(DataManager dataManager,
                                    SchedulerProvider schedulerProvider,
                                    CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onGetWorkflowContentStep(int stepId) {
        // The offline case returns before showLoading, so no loading indicator is left showing
        // when there is no request to end it.
        if (!getMvpView().isNetworkConnected()) {
            getMvpView().onError(Language.getText(TextIds.NO_INTERNET_CONNECTION.toString()));
            return;
        }
        getMvpView().showLoading();
        // Keeping the subscription in the shared CompositeDisposable lets it be disposed along
        // with the presenter's other pending requests.
        getCompositeDisposable().add(getDataManager().getWorkflowContentStep(stepId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(step -> {
                    // The response can arrive after the view detached while the request was in
                    // flight, so the result is dropped rather than pushed to a view that is gone.
                    if (!isViewAttached()) return;
                    getMvpView().updateWorkflowStepContent(step);
                }, throwable -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideLoading();
                    // Only ANError failures get the API error handling; any other throwable just
                    // ends with the loading indicator hidden.
                    if (throwable instanceof ANError) {
                        handleApiError((ANError) throwable);
                    }
                }));
    }

    @Override
    public void onGetWorkflowExecution(int id) {
        if (!getMvpView().isNetworkConnected()) {
            getMvpView().onError(Language.getText(TextIds.NO_INTERNET_CONNECTION.toString()));
            return;
        }
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().getWorkflowExecution(id)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(workFlow -> {
                    if (!isViewAttached()) return;
                    getMvpView().updateWorkflow(workFlow);
                }, throwable -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideLoading();
                    if (throwable instanceof ANError) {
                        handleApiError((ANError) throwable);
                    }
                }));
    }

    @Override
    public void onGetWorkflowExecutionAction(int id) {
        if (!getMvpView().isNetworkConnected()) {
            getMvpView().onError(Language.getText(TextIds.NO_INTERNET_CONNECTION.toString()));
            return;
        }
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().getWorkflowActions(id)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(workflowActionItems -> {
                    if (!isViewAttached()) return;
                    getMvpView().updateWorkflowActions(workflowActionItems);
                }, throwable -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideLoading();
                    if (throwable instanceof ANError) {
                        handleApiError((ANError) throwable);
                    }
                }));
    }

    @Override
    public void onPutWorkflowStepAction(int actionId, FlowRequest flowRequest) {
        if (!getMvpView().isNetworkConnected()) {
            getMvpView().onError(Language.getText(TextIds.NO_INTERNET_CONNECTION.toString()));
            return;
        }
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().executeFlowApiCall(actionId, flowRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(res -> {
                    if (!isViewAttached()) return;
                    if (res != null) {
                        Gson gson = new Gson();
                        // Gson.fromJson can return null, which is why the next line checks the
                        // result before reading getInfo.
                        ExecuteFlowResponse executeFlowResponse = gson.fromJson(res, ExecuteFlowResponse.class);
                        if (executeFlowResponse != null && !TextUtils.isEmpty(executeFlowResponse.getInfo())) {
                            getMvpView().showMessage(executeFlowResponse.getInfo());
                        }
                    }
                    // On success, loading is hidden after any message is shown, whether or not the
                    // response carried info text.
                    getMvpView().hideLoading();
                }, throwable -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideLoading();
                    if (throwable instanceof ANError) {
                        handleApiError((ANError) throwable);
                    }
                }));
    }

    @Override
    public void onGetWorkflowContentStep(int id, int stepId) {
        if (!getMvpView().isNetworkConnected()) {
            getMvpView().onError(Language.getText(TextIds.NO_INTERNET_CONNECTION.toString()));
            return;
        }
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().getWorkflowContentStep(id, stepId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(step -> {
                    if (!isViewAttached()) return;
                    getMvpView().updateWorkflowStepContent(step);
                }, throwable -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideLoading();
                    if (throwable instanceof ANError) {
                        handleApiError((ANError) throwable);
                    }
                }));
    }
}
