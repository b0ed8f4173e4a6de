/*
 * Defines what the profile view may ask of its presenter: loading user settings from the network
 * or the cache, loading channels, testing a channel, and saving avatar and profile data. Results
 * come back through the bound ProfileMvpView.
 */
package ch.galvonix.insta.ui.profile;

import android.content.Context;

import ch.galvonix.insta.data.network.model.TestChannelRequest;
import ch.galvonix.insta.data.network.model.entity.UserChannel;
import ch.galvonix.insta.data.network.model.entity.UserSetting;
import ch.galvonix.insta.ui.base.MvpPresenter;

import java.io.File;

public interface ProfileMvpPresenter<V extends ProfileMvpView> extends MvpPresenter<V> {

    void getUserChannel();

    UserSetting getUserSetting();

    void onViewPrepared(Context context, boolean show);

    void onViewPreparedCache();

    void testForTheChannel(UserChannel channel, TestChannelRequest request);

    /**
     * In ProfilePresenter, a null avatar passed here or to updateAvatar asks for the avatar to be
     * removed.
     */
    void updateAll(Context context, File avatar, UserSetting data);

    void updateAvatar(File avatar);

    void updateInfo(Context context, UserSetting data);
}
