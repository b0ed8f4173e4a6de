/*
 * Loads a workflow execution, its actions and its step content from the DataManager, and submits
 * step actions, handing each result to the attached ExecutionDetailMvpView. Every public method
 * follows one pattern. When offline it reports a localized no-network error and stops. Otherwise
 * it shows loading, runs the DataManager call on the io scheduler, delivers the result on the ui
 * scheduler and adds the subscription to the shared CompositeDisposable. Both callbacks first
 * check that the view is still attached. Errors hide loading and go to handleApiError only when
 * they are ANError instances.
 */
package ch.galvonix.insta.app.ui.flowexecutiondetail.detail;

import android.text.TextUtils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.network.model.ExecuteFlowResponse;
import ch.galvonix.insta.app.data.network.model.FlowRequest;
import ch.galvonix.insta.app.data.network.model.entity.WorkFlow;
import ch.galvonix.insta.app.data.network.model.entity.WorkFlowStep;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

/**
 * The view type is a parameter, so any ExecutionDetailMvpView implementation can be bound; the
 * dependencies arrive through the injectable constructor.
 */
public class ExecutionDetailPresenter<V extends ExecutionDetailMvpView> extends BasePresenter<V> implements ExecutionDetailMvpPresenter<V> {
    private static final String TAG = "ExecutionDetailPresenter";

    @Inject
    public ExecutionDetailPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onGetWorkflowExecution(int id) {
        // This check comes before anything else, so when offline no loading indicator starts and
        // no request is made; the view only gets the no_network message.
        if (!getMvpView().isNetworkConnected()) {
            getMvpView().onError(L.Companion.get(R.string.no_network));
            return;
        }
        getMvpView().showLoading();
        // The subscription joins every other request this presenter starts in the
        // CompositeDisposable passed to the constructor.
        getCompositeDisposable().add(getDataManager()
                .getWorkflowExecution(id)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(item -> {
                            // The response can arrive after the view has detached; returning here
                            // keeps the callback from calling into a view that is gone.
                            if (!isViewAttached()) {
                                return;
                            }
                            // Only the data is handed over; this success path does not call
                            // hideLoading.
                            getMvpView().updateWorkflow(item);
                        },
                        throwable -> {
                            if (!isViewAttached()) {
                                return;
                            }
                            getMvpView().hideLoading();
                            // Only ANError failures reach handleApiError; any other throwable just
                            // clears the loading state and is not reported further.
                            if (throwable instanceof ANError) {
                                handleApiError((ANError) throwable);
                            }

                        }));
    }

    /**
     * Same flow as onGetWorkflowExecution, but it fetches the actions for the given id and
     * delivers them through updateWorkflowActions.
     */
    @Override
    public void onGetWorkflowExecutionAction(int id) {
        if (!getMvpView().isNetworkConnected()) {
            getMvpView().onError(L.Companion.get(R.string.no_network));
            return;
        }
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .getWorkflowActions(id)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(items -> {
                            if (!isViewAttached()) {
                                return;
                            }
                            getMvpView().updateWorkflowActions(items);
                        },
                        throwable -> {
                            if (!isViewAttached()) {
                                return;
                            }
                            getMvpView().hideLoading();
                            if (throwable instanceof ANError) {
                                handleApiError((ANError) throwable);
                            }

                        }));
    }

    /**
     * Addresses the step by its step id alone; the overload below uses a workflow id plus step
     * number, and both feed updateWorkflowStepContent.
     */
    @Override
    public void onGetWorkflowContentStep(int stepId) {
        if (!getMvpView().isNetworkConnected()) {
            getMvpView().onError(L.Companion.get(R.string.no_network));
            return;
        }
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .getWorkflowContentStep(stepId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(item -> {
                            if (!isViewAttached()) {
                                return;
                            }
                            getMvpView().updateWorkflowStepContent(item);
                        },
                        throwable -> {
                            if (!isViewAttached()) {
                                return;
                            }
                            getMvpView().hideLoading();
                            if (throwable instanceof ANError) {
                                handleApiError((ANError) throwable);
                            }

                        }));
    }

    /**
     * The result goes to the same view callback as the single-id overload, so the view cannot tell
     * which lookup produced it.
     */
    @Override
    public void onGetWorkflowContentStep(int id, int stepNo) {
        if (!getMvpView().isNetworkConnected()) {
            getMvpView().onError(L.Companion.get(R.string.no_network));
            return;
        }
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .getWorkflowContentStep(id, stepNo)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(item -> {
                            if (!isViewAttached()) {
                                return;
                            }
                            getMvpView().updateWorkflowStepContent(item);
                        },
                        throwable -> {
                            if (!isViewAttached()) {
                                return;
                            }
                            getMvpView().hideLoading();
                            if (throwable instanceof ANError) {
                                handleApiError((ANError) throwable);
                            }

                        }));
    }


    /**
     * Submits a step action; unlike the fetch methods, it hides loading on success as well as on
     * failure.
     */
    @Override
    public void onPutWorkflowStepAction(int id, FlowRequest request) {
        if (!getMvpView().isNetworkConnected()) {
            getMvpView().onError(L.Companion.get(R.string.no_network));
            return;
        }
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .executeFlowApiCall(id, request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(s -> {
                            if (!isViewAttached()) {
                                return;
                            }
                            // The call yields a raw JSON string; a null body skips parsing and
                            // only hides loading.
                            if (s != null) {
                                // A new Gson instance parses the string; if parsing throws, RxJava
                                // routes the exception to the error callback below, which only
                                // hides loading.
                                ExecuteFlowResponse executeFlowResponse = new Gson().fromJson(s, ExecuteFlowResponse.class);
                                // A message is shown only when the response carries non-empty info
                                // text; otherwise the user sees nothing on success.
                                if (executeFlowResponse != null && !TextUtils.isEmpty(executeFlowResponse.getInfo())) {
                                    getMvpView().showMessage(executeFlowResponse.getInfo());
                                }
                            }
                            // Runs after any message, so loading clears whether or not info was
                            // present.
                            getMvpView().hideLoading();
                        },
                        throwable -> {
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
