/*
 * Presenter contract for the flow log detail screen, adding back navigation through popFragment.
 */
package ch.galvonix.insta.ui.flowlogdetail;

import ch.galvonix.insta.ui.base.MvpPresenter;

public interface FlowLogDetailMvpPresenter<V extends FlowLogDetailMvpView> extends MvpPresenter<V> {

    void popFragment(FlowLogDetailActivity activity);
}
