/*
 * Loads a flow's details and starts a flow on behalf of the attached view. Each server call runs
 * on the IO scheduler and delivers its result on the UI scheduler. Both requests show loading
 * first and hide it when a result or error arrives. The result then goes to the view; an error
 * goes to handleApiError only if it is an ANError. Each subscription is added to the
 * CompositeDisposable supplied through the base class.
 */
package ch.galvonix.insta.ui.flowdetail.detail;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class FlowDetailPresenter<V extends FlowDetailMvpView> extends BasePresenter<V> implements FlowDetailMvpPresenter<V> {

    private static final String TAG = "ExecutionDetailPresenter";

    @Inject
    public FlowDetailPresenter(DataManager dataManager,
                               SchedulerProvider schedulerProvider,
                               CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onGetWorkflowDetail(int id) {
        // Called before any attached check, so this assumes a view is attached when the request is
        // made.
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .getWorkflowDetail(id)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(workflow -> {
                            // The view may have detached while the call ran. Returning early
                            // avoids touching it, and loading is then never hidden.
                            if (!isViewAttached()) {
                                return;
                            }
                            getMvpView().hideLoading();
                            getMvpView().updateWorkflow(workflow);
                        },
                        throwable -> {
                            if (!isViewAttached()) {
                                return;
                            }
                            getMvpView().hideLoading();
                            // Errors of any other type only hide loading and show nothing to the
                            // user.
                            if (throwable instanceof ANError) {
                                handleApiError((ANError) throwable);
                            }
                        }));
    }

    @Override
    public void onStartWorkflow(int id) {
        // Without a connection no request is sent and loading is never shown. The view gets a
        // localized message instead.
        if (!getMvpView().isNetworkConnected()) {
            getMvpView().onError(Language.getText(TextIds.NO_INTERNET_CONNECTION.toString()));
            return;
        }
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .startFlowApiCall(id)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(executedFlow -> {
                            if (!isViewAttached()) {
                                return;
                            }
                            getMvpView().hideLoading();
                            getMvpView().updateFlowExecution(executedFlow);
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
