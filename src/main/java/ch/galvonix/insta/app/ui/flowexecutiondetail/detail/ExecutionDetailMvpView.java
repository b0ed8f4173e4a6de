/*
 * Callbacks through which the presenter hands loaded data to the detail screen;
 * ExecutionDetailFragment uses the action list and step content, and leaves the workflow and label
 * feature callbacks empty.
 */
package ch.galvonix.insta.app.ui.flowexecutiondetail.detail;

import ch.galvonix.insta.app.data.network.model.entity.LabelFeature;
import ch.galvonix.insta.app.data.network.model.entity.WorkFlow;
import ch.galvonix.insta.app.data.network.model.entity.WorkFlowAction;
import ch.galvonix.insta.app.data.network.model.entity.WorkFlowStep;
import ch.galvonix.insta.app.ui.base.MvpView;

import java.util.List;

public interface ExecutionDetailMvpView extends MvpView {
    void updateWorkflow(WorkFlow workFlow);

    void updateWorkflowActions(List<WorkFlowAction> workFlowActions);

    void updateWorkflowStepContent(WorkFlowStep step);

    void onFeatureView(LabelFeature labelFeature);
}
