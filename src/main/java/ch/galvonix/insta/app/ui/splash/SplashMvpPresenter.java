package ch.galvonix.insta.app.ui.splash;

import ch.galvonix.insta.app.ui.base.MvpPresenter;

/**
 * Presenter for the splash screen. Its view must be a SplashMvpView so it can open the next
 * screen.
 */
public interface SplashMvpPresenter<V extends SplashMvpView> extends MvpPresenter<V> {
    /**
     * Called once the security provider is installed; decides the next screen
     */
    void init();

    /**
     * To get episode details from  model and view is notified
     */
    @Override
    void getEpisodes();

    /**
     * To check current user logged in mode
     * @return true, if user is in logged out mode, otherwise false.
     */
    boolean isLogout();

    /**
     * To set all services initialized flag to false
     */
    void setServicesUninitialized();
}
