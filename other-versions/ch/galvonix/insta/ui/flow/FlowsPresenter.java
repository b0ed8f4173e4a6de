/*
 * Fetches the flow list from the data manager off the UI thread, sorts it in the order the view
 * asked for and hands it to the view; orderBy re-sorts a list the view already holds. Both paths
 * share orderList, and the deactivation getters pass data manager values straight through.
 */
package ch.galvonix.insta.ui.flow;

import ch.galvonix.insta.common.OrderFlows;
import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.data.network.model.entity.Flow;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.utils.CommonUtils;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class FlowsPresenter<V extends FlowsMvpView> extends BasePresenter<V>
        implements FlowsMvpPresenter<V> {
    public static final String TAG = "FlowsPresenter";

    @Inject
    public FlowsPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Sorts the given list in place and returns that same list. Priority is ascending, e.g.
     * priorities 3, 1, 2 become 1, 2, 3; both name orders pass orderBy to CommonUtils.compare,
     * which sets the direction. Any other value leaves the list as it came.
     */
    private List<Flow> orderList(int orderBy, List<Flow> flowList){
        if (orderBy == OrderFlows.BY_PRIORITY.value()) {
            Collections.sort(flowList, (flow, flow1) -> Integer.compare(flow.getPriority(), flow1.getPriority()));
        } else if (orderBy == OrderFlows.A_Z.value()) {
            Collections.sort(flowList, (flow, flow1) -> CommonUtils.compare(flow.getName(), flow1.getName(), orderBy));
        } else if (orderBy == OrderFlows.Z_A.value()){
            Collections.sort(flowList, (flow, flow1) -> CommonUtils.compare(flow.getName(), flow1.getName(), orderBy));
        }
        return flowList;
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
    public void onViewPrepared(int orderBy, boolean isLoading) {
        if (isLoading) {
            getMvpView().showLoading();
        }
        // Request work runs on the io scheduler and callbacks on the ui scheduler, so view calls
        // happen on the main thread.
        getCompositeDisposable().add(getDataManager().getFlowsListApiCall()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(flows -> {
                    // The view may detach while the request is in flight; both callbacks then drop
                    // the outcome.
                    if (!isViewAttached())
                        return;

                    getMvpView().hideLoading();
                    // A null response becomes an empty list, so sorting and the view never get
                    // null.
                    List<Flow> flowList = flows == null ? new ArrayList<>() : flows;
                    List<Flow> orderedFlowList;
                    // Order flows
                    orderedFlowList = orderList(orderBy, flowList);
                    getMvpView().updateFlowList(orderedFlowList);
                    getMvpView().viewPrepared();
                }, throwable -> {
                    if (!isViewAttached())
                        return;

                    getMvpView().hideLoading();
                    // Only ANError reaches handleApiError; other failures just hide the loading
                    // indicator.
                    if (throwable instanceof ANError) {
                        handleApiError((ANError) throwable);
                    }
                }));
    }

    @Override
    public void orderBy(int orderBy, List<Flow> flowList) {
        if (getMvpView() != null)
            getMvpView().updateFlowList(orderList(orderBy, flowList));
    }
}
