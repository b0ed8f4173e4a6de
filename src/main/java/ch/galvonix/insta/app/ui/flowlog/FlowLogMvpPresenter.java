/*
 * Contract for requesting one page of flow logs from the presenter.
 */
package ch.galvonix.insta.app.ui.flowlog;

import ch.galvonix.insta.app.ui.base.MvpPresenter;

public interface FlowLogMvpPresenter<V extends FlowLogMvpView> extends MvpPresenter<V> {
    void searchFlowLog(int offset, String search, int order, boolean showProgress);
}
