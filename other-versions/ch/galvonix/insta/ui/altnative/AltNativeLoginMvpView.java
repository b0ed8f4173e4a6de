/*
 * Callbacks the presenter uses to move the login screen on: permission screen, main screen,
 * identity provider, special input.
 */
package ch.galvonix.insta.ui.altnative;

import ch.galvonix.insta.data.network.model.entity.Provider;
import ch.galvonix.insta.ui.base.MvpView;

public interface AltNativeLoginMvpView extends MvpView {

    void openPermission();

    void openMainActivity(boolean isThereEpisode);

    void updateIdentityProviders(Provider provider);

    void loadSpecialInput();
}
