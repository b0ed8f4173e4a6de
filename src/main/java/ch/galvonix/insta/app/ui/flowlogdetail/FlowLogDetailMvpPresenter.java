/*
 * Presenter contract for the flow-log detail screen, adding back-press handling that receives the
 * activity.
 */
package ch.galvonix.insta.app.ui.flowlogdetail;

import ch.galvonix.insta.app.ui.base.MvpPresenter;

public interface FlowLogDetailMvpPresenter<V extends FlowLogDetailMvpView> extends MvpPresenter<V> {
    void popFragment(FlowLogDetailActivity flowLogDetailActivity);

}
