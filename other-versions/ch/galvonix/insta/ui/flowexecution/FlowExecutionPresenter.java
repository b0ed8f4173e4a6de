/*
 * Fetches the list of executed flows through the data manager and hands it to the view sorted by a
 * chosen order. It also passes through the stored episode deactivation image and message.
 * onViewPrepared runs the request on the io scheduler, delivers results on the ui scheduler and
 * adds the subscription to the base presenter's CompositeDisposable. orderBy re-sorts a list the
 * view already holds, without making a request. Both paths end in orderList, which sorts the list
 * it is given in place and returns that same list.
 */
package ch.galvonix.insta.ui.flowexecution;

import ch.galvonix.insta.common.OrderFlowExecution;
import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.data.network.model.entity.ExecutedFlow;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class FlowExecutionPresenter <V extends FlowExecutionMvpView> extends BasePresenter<V> implements FlowExecutionMvpPresenter<V> {

    public static final String TAG = "FlowExecutionPresenter";

    @Inject
    public FlowExecutionPresenter(DataManager dataManager,
                                  SchedulerProvider schedulerProvider,
                                  CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public String getEpisodeDeactivationImage() {
        return getDataManager().getEpisodeDeactivationImage();
    }

    @Override
    public String getEpisodeDeactivationMessage() {
        return getDataManager().getEpisodeDeactivationMessage();
    }

    @Override
    public void onViewPrepared(int order, boolean showLoading) {

        // Passing false lets a refresh skip the loading indicator; hideLoading is still called on
        // both success and error.
        if (showLoading)
            getMvpView().showLoading();

        getCompositeDisposable().add(getDataManager()
                .getFlowExecutionListApiCall()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(
                        executedFlows -> {
                            // The view can detach while the request is in flight; the callback
                            // then stops here and touches nothing.
                            if (!isViewAttached())
                                return;

                            getMvpView().hideLoading();

                            // A null result is replaced with an empty list, so orderList and the
                            // view get a list rather than null.
                            if (executedFlows == null)
                                executedFlows = new ArrayList<>();

                            getMvpView().updateFlowList(orderList(order, executedFlows));
                            getMvpView().viewPrepared();
                        },
                        throwable -> {
                            if (!isViewAttached())
                                return;

                            getMvpView().hideLoading();

                            // Only ANError goes to handleApiError; any other throwable ends here
                            // with just the loading indicator hidden.
                            if (throwable instanceof ANError) {
                                handleApiError((ANError) throwable);
                            }
                        }
                )
        );
    }

    @Override
    public void orderBy(int order, List<ExecutedFlow> executedFlows) {
        // With no view attached, the list is neither sorted nor updated.
        if (getMvpView() != null) {
            getMvpView().updateFlowList(orderList(order, executedFlows));
        }
    }

    /**
     * Collections.sort is stable and works on currentList itself, so the caller's list is
     * reordered and items with equal keys keep their previous order. An orderValue that matches
     * none of the four constants returns the list untouched. Each comparator compares non-null
     * keys normally and ranks a null key against a non-null one by hand, so no null reaches
     * compareTo.
     */
    private List<ExecutedFlow> orderList(int orderValue, List<ExecutedFlow> currentList) {
        if (orderValue == OrderFlowExecution.OLDEST_FLOW_EXEC_FIRST.value()) {
            Collections.sort(currentList, (o1, o2) -> {
                // Sorts ascending by creation time with null times first: when o1 is set and o2 is
                // null it returns 1, which places the null one earlier. For times t1 < t2, [t2,
                // null, t1] becomes [null, t1, t2].
                if (o1.getCreatedAt() != null && o2.getCreatedAt() != null) {
                    return o1.getCreatedAt().compareTo(o2.getCreatedAt());
                } else if (o1.getCreatedAt() != null) {
                    return 1;
                } else {
                    return o2.getCreatedAt() == null ? 0 : -1;
                }
            });
        } else if (orderValue == OrderFlowExecution.LAST_FLOW_EXEC_FIRST.value()) {
            // Exact reverse of the oldest-first order, so null times go last: [t1, null, t2]
            // becomes [t2, t1, null].
            Collections.sort(currentList, (o1, o2) -> {
                if (o1.getCreatedAt() != null && o2.getCreatedAt() != null) {
                    return o2.getCreatedAt().compareTo(o1.getCreatedAt());
                } else if (o2.getCreatedAt() != null) {
                    return 1;
                } else {
                    return o1.getCreatedAt() == null ? 0 : -1;
                }
            });
        } else if (orderValue == OrderFlowExecution.A_Z.value()) {
            // Case-insensitive A to Z with null names first; "apple" sorts before "Banana", which
            // a case-sensitive compareTo would put first.
            Collections.sort(currentList, (o1, o2) -> {
                if (o1.getName() != null && o2.getName() != null) {
                    return o1.getName().compareToIgnoreCase(o2.getName());
                } else if (o1.getName() != null) {
                    return 1;
                } else {
                    return o2.getName() == null ? 0 : -1;
                }
            });
        } else if (orderValue == OrderFlowExecution.Z_A.value()) {
            // Reverse of the A to Z order, so null names go last.
            Collections.sort(currentList, (o1, o2) -> {
                if (o1.getName() != null && o2.getName() != null) {
                    return o2.getName().compareToIgnoreCase(o1.getName());
                } else if (o2.getName() != null) {
                    return 1;
                } else {
                    return o1.getName() == null ? 0 : -1;
                }
            });
        }

        return currentList;
    }
}
