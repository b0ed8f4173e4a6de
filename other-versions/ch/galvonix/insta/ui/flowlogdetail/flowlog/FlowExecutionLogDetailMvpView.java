/*
 * Callback through which the presenter hands a loaded flow to the screen that displays it.
 */
package ch.galvonix.insta.ui.flowlogdetail.flowlog;

import ch.galvonix.insta.data.network.model.entity.ExecutedFlow;
import ch.galvonix.insta.ui.base.MvpView;

public interface FlowExecutionLogDetailMvpView extends MvpView {
    void updateFlowExecutionLog(ExecutedFlow executedFlow);
}
