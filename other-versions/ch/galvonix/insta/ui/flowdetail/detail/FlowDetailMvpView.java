/*
 * Callbacks through which the presenter hands a loaded flow, or a started flow execution, back to
 * the screen.
 */
package ch.galvonix.insta.ui.flowdetail.detail;

import ch.galvonix.insta.data.network.model.entity.ExecutedFlow;
import ch.galvonix.insta.data.network.model.entity.Flow;
import ch.galvonix.insta.ui.base.MvpView;

public interface FlowDetailMvpView extends MvpView {
    void updateFlowExecution(ExecutedFlow executedFlow);

    void updateWorkflow(Flow flow);
}
