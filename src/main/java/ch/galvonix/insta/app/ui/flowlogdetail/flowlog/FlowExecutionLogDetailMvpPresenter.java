/*
 * Presenter contract for the flow log detail screen: one request keyed by a flow execution id.
 */
package ch.galvonix.insta.app.ui.flowlogdetail.flowlog;

import ch.galvonix.insta.app.ui.base.MvpPresenter;

public interface FlowExecutionLogDetailMvpPresenter <V extends FlowExecutionLogDetailMvpView> extends MvpPresenter<V> {
    void onGetWorkflowLogDetail(int flowExecutionId);
}
