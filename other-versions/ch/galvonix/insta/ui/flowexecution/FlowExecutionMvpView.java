/*
 * Callbacks the presenter uses to drive the flow execution screen: showing a flow's detail,
 * replacing the list and signalling completion. The interface also serves as the swipe-refresh
 * listener.
 */
package ch.galvonix.insta.ui.flowexecution;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ch.galvonix.insta.data.network.model.entity.ExecutedFlow;
import ch.galvonix.insta.data.network.model.entity.WorkFlow;
import ch.galvonix.insta.ui.base.MvpView;

import java.util.List;

public interface FlowExecutionMvpView extends MvpView, SwipeRefreshLayout.OnRefreshListener {
    void showDetailFlow(int position, WorkFlow workFlow);

    void updateFlowList(List<ExecutedFlow> workFlows);

    void viewPrepared();
}
