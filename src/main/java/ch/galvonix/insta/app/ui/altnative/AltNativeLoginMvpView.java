package ch.galvonix.insta.app.ui.altnative;

import ch.galvonix.insta.app.data.network.model.entity.Provider;
import ch.galvonix.insta.app.ui.base.MvpView;

/**
 * Callbacks the presenter uses to drive the login screen.
 */
public interface AltNativeLoginMvpView extends MvpView {

    void updateIdentityProviders(Provider identityProviders);

    /**
     * Receives true when at least one active episode was returned.
     */
    void openMainActivity(boolean isSkipEpisodeSetting);

    void openPermission();

    void loadSpecialInput();
}
