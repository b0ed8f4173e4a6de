/*
 * Requests the fragment sends: the execution by id, the flow's actions, a step by flow id and
 * number or by step id, and a step action report.
 */
package ch.galvonix.insta.ui.flowexecutiondetail.detail;

import ch.galvonix.insta.data.network.model.FlowRequest;
import ch.galvonix.insta.ui.base.MvpPresenter;

public interface ExecutionDetailMvpPresenter <V extends ExecutionDetailMvpView> extends MvpPresenter<V> {
    void onGetWorkflowExecution(int id);

    void onGetWorkflowExecutionAction(int id);

    void onPutWorkflowStepAction(int id, FlowRequest flowRequest);

    void onGetWorkflowContentStep(int id, int no);

    void onGetWorkflowContentStep(int id);
}
