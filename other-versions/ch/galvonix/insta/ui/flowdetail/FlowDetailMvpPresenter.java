/*
 * Presenter contract for the flow detail screen, adding back navigation across its fragments.
 */
package ch.galvonix.insta.ui.flowdetail;

import ch.galvonix.insta.ui.base.MvpPresenter;

public interface FlowDetailMvpPresenter<V extends FlowDetailMvpView> extends MvpPresenter<V> {
    void popFragment(FlowDetailActivity activity);
}
