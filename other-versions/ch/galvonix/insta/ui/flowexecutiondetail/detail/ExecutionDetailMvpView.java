package ch.galvonix.insta.ui.flowexecutiondetail.detail;

import ch.galvonix.insta.data.network.model.entity.LabelFeature;
import ch.galvonix.insta.data.network.model.entity.WorkFlow;
import ch.galvonix.insta.data.network.model.entity.WorkFlowAction;
import ch.galvonix.insta.data.network.model.entity.WorkFlowStep;
import ch.galvonix.insta.ui.base.MvpView;

import java.util.List;

/**
 * Callbacks through which loaded data reaches the screen: the workflow, its list of actions and a
 * step's content, plus a label feature that the shown fragment ignores.
 */
public interface ExecutionDetailMvpView extends MvpView {
    void onFeatureView(LabelFeature labelFeature);

    void updateWorkflow(WorkFlow workFlow);

    void updateWorkflowActions(List<WorkFlowAction> actions);

    void updateWorkflowStepContent(WorkFlowStep workFlowStep);
}
