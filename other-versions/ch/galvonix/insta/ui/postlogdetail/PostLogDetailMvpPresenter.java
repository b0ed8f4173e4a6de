/*
 * Adds back-navigation handling for the log detail screen to the shared presenter contract.
 */
package ch.galvonix.insta.ui.postlogdetail;

import ch.galvonix.insta.ui.base.MvpPresenter;

public interface PostLogDetailMvpPresenter<V extends PostLogDetailMvpView> extends MvpPresenter<V> {
    public void popFragment(PostLogDetailActivity activity);
}
