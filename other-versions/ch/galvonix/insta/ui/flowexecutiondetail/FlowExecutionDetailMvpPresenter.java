/*
 * Presenter contract for the flow execution detail screen, adding back navigation against the
 * given activity.
 */
package ch.galvonix.insta.ui.flowexecutiondetail;

import ch.galvonix.insta.ui.base.MvpPresenter;

public interface FlowExecutionDetailMvpPresenter<V extends FlowExecutionDetailMvpView> extends MvpPresenter<V> {

    void popFragment(FlowExecutionDetailActivity activity);
}
