/*
 * Presenter contract for the detail screen, adding back navigation over fragments.
 */
package ch.galvonix.insta.app.ui.flowexecutiondetail;

import ch.galvonix.insta.app.ui.base.MvpPresenter;

public interface FlowExecutionDetailMvpPresenter<V extends FlowExecutionDetailMvpView> extends MvpPresenter<V> {


  void popFragment(FlowExecutionDetailActivity activity);

}
