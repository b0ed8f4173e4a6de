/*
 * View contract through which the presenter hands a loaded ExecutedFlow to the screen for display.
 */
package ch.galvonix.insta.app.ui.flowlogdetail.flowlog;

import ch.galvonix.insta.app.data.network.model.entity.ExecutedFlow;
import ch.galvonix.insta.app.ui.base.MvpView;

public interface FlowExecutionLogDetailMvpView extends MvpView {
    void updateFlowExecutionLog(ExecutedFlow data);
}
