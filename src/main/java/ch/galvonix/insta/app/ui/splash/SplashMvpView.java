package ch.galvonix.insta.app.ui.splash;

import ch.galvonix.insta.app.ui.base.MvpView;

/**
 * Navigation callbacks used by the splash presenter
 */
public interface SplashMvpView extends MvpView {
    /**
     * Open Main activity
     * @param existEpisode whether the user has active episodes
     */
    void openMainActivity(boolean existEpisode);

    /**
     * Open Permission activity
     */
    void openPermission();
}
