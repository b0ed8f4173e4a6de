/*
 * Callbacks the profile presenter uses to push channel lists, user settings, a new avatar image
 * and channel test results into the screen, and to turn the update action on or off.
 */
package ch.galvonix.insta.ui.profile;

import ch.galvonix.insta.data.network.model.entity.Image;
import ch.galvonix.insta.data.network.model.entity.UserChannel;
import ch.galvonix.insta.data.network.model.entity.UserSetting;
import ch.galvonix.insta.ui.base.MvpView;

import java.util.List;

public interface ProfileMvpView extends MvpView {

    void afterPostUserChannel(UserChannel channel);

    void enableUpdate(boolean autoEnable);

    void updateUserChannel(List<UserChannel> channels);

    void updateUserSetting(UserSetting data);

    void updateURLPhoto(Image url);
}
