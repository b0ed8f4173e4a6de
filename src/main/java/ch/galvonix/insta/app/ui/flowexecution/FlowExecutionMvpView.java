/*
 * Callbacks the presenter uses to drive the flow list screen. Extending OnRefreshListener also
 * makes every implementation the pull-to-refresh handler.
 */
package ch.galvonix.insta.app.ui.flowexecution;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ch.galvonix.insta.app.data.network.model.entity.ExecutedFlow;
import ch.galvonix.insta.app.data.network.model.entity.WorkFlow;
import ch.galvonix.insta.app.ui.base.MvpView;

import java.util.List;

public interface FlowExecutionMvpView extends MvpView, SwipeRefreshLayout.OnRefreshListener {
    void viewPrepared();

    void updateFlowList(List<ExecutedFlow> flows);

    void showDetailFlow(int position, WorkFlow flow);
}
