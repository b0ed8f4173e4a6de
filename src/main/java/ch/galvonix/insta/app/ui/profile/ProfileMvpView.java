/*
 * Callbacks the profile presenter uses to push results to the screen: loaded settings, a new
 * avatar image, the channel list, a finished channel test, and whether the update action is
 * enabled.
 */
package ch.galvonix.insta.app.ui.profile;

import ch.galvonix.insta.app.data.network.model.entity.Image;
import ch.galvonix.insta.app.data.network.model.entity.UserChannel;
import ch.galvonix.insta.app.data.network.model.entity.UserSetting;
import ch.galvonix.insta.app.ui.base.MvpView;

import java.util.List;

public interface ProfileMvpView extends MvpView {

    void updateUserSetting(UserSetting user);

    void updateURLPhoto(Image image);

    void enableUpdate(boolean enable);

    void afterPostUserChannel(UserChannel userChannel);

    void updateUserChannel(List<UserChannel> channels);

}
