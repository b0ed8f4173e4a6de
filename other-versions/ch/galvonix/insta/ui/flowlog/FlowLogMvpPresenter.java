/*
 * Requests one page of executed flows by offset, keyword and sort order.
 */
package ch.galvonix.insta.ui.flowlog;

import ch.galvonix.insta.ui.base.MvpPresenter;

public interface FlowLogMvpPresenter<V extends FlowLogMvpView> extends MvpPresenter<V> {
    void searchFlowLog(int offset, String keyword, int orderType, boolean showLoading);
}
