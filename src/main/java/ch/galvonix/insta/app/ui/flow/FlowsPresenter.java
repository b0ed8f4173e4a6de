/*
 * Loads the list of flows from the data layer and hands it to the view in the order the user
 * chose. onViewPrepared fetches on the io scheduler and delivers on the ui scheduler, and both its
 * success and error paths first check that the view is still attached. orderBy re-sorts a list the
 * view already holds. Both paths share orderList, which sorts the given list in place and returns
 * that same list. The two getters pass on the deactivation image and message that the DataManager
 * holds.
 */
package ch.galvonix.insta.app.ui.flow;

import ch.galvonix.insta.app.common.OrderFlows;
import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.network.model.entity.Flow;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.utils.CommonUtils;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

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
    public FlowsPresenter(DataManager dataManager,
                          SchedulerProvider schedulerProvider,
                          CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Sorts flowList in place; an orderId that matches none of the three OrderFlows values leaves
     * the list untouched.
     */
    private List<Flow> orderList(final int orderId, List<Flow> flowList) {
        if (orderId == OrderFlows.BY_PRIORITY.value()) {
            // Ascending priority, e.g. priorities 3, 1, 2 become 1, 2, 3; Integer.compare avoids
            // the overflow that a subtraction of two priorities could hit.
            Collections.sort(flowList, (o1, o2) -> Integer.compare(o1.getPriority(), o2.getPriority()));
        } else if (orderId == OrderFlows.A_Z.value()) {
            // Both name orders use the same call and differ only in the orderId handed to
            // CommonUtils.compare.
            Collections.sort(flowList, (o1, o2) -> CommonUtils.compare(o1.getName(), o2.getName(), orderId));
        } else if (orderId == OrderFlows.Z_A.value()) {
            Collections.sort(flowList, (o1, o2) -> CommonUtils.compare(o1.getName(), o2.getName(), orderId));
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
    public void onViewPrepared(final int orderId, boolean showLoading) {
        if (showLoading)
            getMvpView().showLoading();
        // The subscription is added to the shared CompositeDisposable, so its lifetime follows
        // that disposable set.
        getCompositeDisposable().add(getDataManager().getFlowsListApiCall()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(flowList -> {
                    // Results can arrive after the view has detached; returning early avoids
                    // calling into a view that is gone.
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    // A null body is treated as an empty list, so neither orderList nor the view
                    // ever receives null.
                    if (flowList == null) {
                        flowList = new ArrayList<>();
                    }
                    getMvpView().updateFlowList(orderList(orderId, flowList));
                    // viewPrepared is signalled only after the sorted list has been handed to the
                    // view.
                    getMvpView().viewPrepared();
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    // Only errors of type ANError reach handleApiError; any other failure just
                    // ends the loading state.
                    if (throwable instanceof ANError) {
                        handleApiError((ANError) throwable);
                    }
                }));
    }

    @Override
    public void orderBy(final int orderId, List<Flow> flowList) {
        // Sorting happens only when a view is present, and it reorders the caller's own list.
        if (getMvpView() != null) {
            getMvpView().updateFlowList(orderList(orderId, flowList));
        }
    }
}
