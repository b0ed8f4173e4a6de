/*
 * Requests the flow detail screen makes of its presenter, each keyed by the flow id.
 */
package ch.galvonix.insta.ui.flowdetail.detail;

import ch.galvonix.insta.ui.base.MvpPresenter;

public interface FlowDetailMvpPresenter<V extends FlowDetailMvpView> extends MvpPresenter<V> {

    void onGetWorkflowDetail(int id);

    void onStartWorkflow(int id);
}
