/*
 * The view side of the flow list. It receives a new list, a prepared signal and a flow to show,
 * and it also serves as a swipe refresh listener.
 */
package ch.galvonix.insta.app.ui.flow;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ch.galvonix.insta.app.data.network.model.entity.Flow;
import ch.galvonix.insta.app.data.network.model.entity.WorkFlow;
import ch.galvonix.insta.app.ui.base.MvpView;

import java.util.List;

public interface FlowsMvpView extends MvpView, SwipeRefreshLayout.OnRefreshListener {
    void viewPrepared();

    void showDetailFlow(int position, WorkFlow flow);

    void updateFlowList(List<Flow> result);
}
