/*
 * Requests the detail fragment makes of its presenter: load an execution, its actions, a step by
 * id or by number, and send a step action.
 */
package ch.galvonix.insta.app.ui.flowexecutiondetail.detail;

import ch.galvonix.insta.app.data.network.model.FlowRequest;
import ch.galvonix.insta.app.ui.base.MvpPresenter;

public interface ExecutionDetailMvpPresenter<V extends ExecutionDetailMvpView> extends MvpPresenter<V> {
    void onGetWorkflowExecution(int id);

    void onGetWorkflowExecutionAction(int id);

    void onGetWorkflowContentStep(int stepId);

    void onGetWorkflowContentStep(int id, int stepNo);

    void onPutWorkflowStepAction(int id, FlowRequest request);
}
