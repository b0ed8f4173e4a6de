/*
 * Contract for asking the presenter to load one executed flow's details by numeric id.
 */
package ch.galvonix.insta.ui.flowlogdetail.flowlog;

import ch.galvonix.insta.ui.base.MvpPresenter;

public interface FlowExecutionLogDetailMvpPresenter<V extends FlowExecutionLogDetailMvpView> extends MvpPresenter<V> {
    void onGetWorkflowLogDetail(int id);
}
