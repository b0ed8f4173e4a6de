/*
 * Presenter actions for the flow detail screen: load a flow's detail or start it, by id.
 */
package ch.galvonix.insta.app.ui.flowdetail.detail;

import ch.galvonix.insta.app.ui.base.MvpPresenter;

public interface FlowDetailMvpPresenter<V extends FlowDetailMvpView> extends MvpPresenter<V> {
    void onGetWorkflowDetail(int flowId);
    void onStartWorkflow(int flowID);
}
