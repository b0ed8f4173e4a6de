/*
 * Presenter contract for the last welcome page, adding a start-click handler.
 */
package ch.galvonix.insta.app.ui.welcome.last;

import ch.galvonix.insta.app.ui.base.MvpPresenter;

public interface LastMvpPresenter<V extends LastMvpView> extends MvpPresenter<V> {
    void onStartClick();
}
