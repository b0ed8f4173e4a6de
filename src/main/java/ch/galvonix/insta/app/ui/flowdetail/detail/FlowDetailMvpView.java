/*
 * Callbacks from the presenter to the flow detail view: one with the loaded flow, one with the
 * execution a start produced.
 */
package ch.galvonix.insta.app.ui.flowdetail.detail;

import ch.galvonix.insta.app.data.network.model.entity.ExecutedFlow;
import ch.galvonix.insta.app.data.network.model.entity.Flow;
import ch.galvonix.insta.app.ui.base.MvpView;

public interface FlowDetailMvpView extends MvpView {
    void updateFlowExecution(ExecutedFlow executedFlow);
    void updateWorkflow(Flow flow);
}
