/*
 * View contract for the flows list: it receives loaded flows, a prepared signal and a flow to show
 * in detail, and as a swipe-refresh listener it also handles onRefresh.
 */
package ch.galvonix.insta.ui.flow;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ch.galvonix.insta.data.network.model.entity.Flow;
import ch.galvonix.insta.data.network.model.entity.WorkFlow;
import ch.galvonix.insta.ui.base.MvpView;

import java.util.List;

public interface FlowsMvpView extends MvpView, SwipeRefreshLayout.OnRefreshListener {

    void updateFlowList(List<Flow> flowLis);

    void viewPrepared();

    void showDetailFlow(int position, WorkFlow flow);
}
