/*
 * Declares the callbacks the login presenter makes on its screen: showing a provider, opening the
 * main or permission screen, and loading special input.
 */
package ch.galvonix.insta.app.ui.altnative;

import ch.galvonix.insta.app.data.network.model.entity.Provider;
import ch.galvonix.insta.app.ui.base.MvpView;

public interface AltNativeLoginMvpView extends MvpView {

    void updateIdentityProviders(Provider provider);

    void openMainActivity(boolean showEpisode);

    void openPermission();

    void loadSpecialInput();
}
