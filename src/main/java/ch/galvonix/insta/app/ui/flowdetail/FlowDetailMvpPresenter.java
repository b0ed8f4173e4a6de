/*
 * Presenter contract for the flow-detail screen, adding back navigation on top of MvpPresenter.
 */
package ch.galvonix.insta.app.ui.flowdetail;

import ch.galvonix.insta.app.ui.base.MvpPresenter;

public interface FlowDetailMvpPresenter<V extends FlowDetailMvpView> extends MvpPresenter<V> {

    void popFragment(FlowDetailActivity activity);
}
