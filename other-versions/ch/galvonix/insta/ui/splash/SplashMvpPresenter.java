/*
 * Presenter contract for the splash screen: start navigation, report the logout state and fetch
 * episodes.
 */
package ch.galvonix.insta.ui.splash;

import ch.galvonix.insta.ui.base.MvpPresenter;

public interface SplashMvpPresenter<V extends SplashMvpView> extends MvpPresenter<V> {
    void init();
    boolean isLogout();
    void getEpisodes();
}
