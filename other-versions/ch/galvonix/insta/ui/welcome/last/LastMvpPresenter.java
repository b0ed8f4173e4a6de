/*
 * Presenter contract for the last welcome page, adding the start action.
 */
package ch.galvonix.insta.ui.welcome.last;

import ch.galvonix.insta.ui.base.MvpPresenter;

public interface LastMvpPresenter<V extends LastMvpView> extends MvpPresenter<V> {

    void onStartClick();
}
