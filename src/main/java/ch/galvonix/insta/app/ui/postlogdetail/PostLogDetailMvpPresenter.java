/*
 * Presenter contract for the log detail screen, adding fragment back navigation.
 */
package ch.galvonix.insta.app.ui.postlogdetail;

import ch.galvonix.insta.app.ui.base.MvpPresenter;

public interface PostLogDetailMvpPresenter<V extends PostLogDetailMvpView> extends MvpPresenter<V> {
    void popFragment(PostLogDetailActivity activity);
}
