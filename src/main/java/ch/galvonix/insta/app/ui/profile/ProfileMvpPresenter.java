/*
 * Declares what the profile screen asks of its presenter: loading the user's settings from the
 * network or from the stored copy, saving settings and avatar changes, listing the user's
 * channels, and sending a channel test. Results come back through the ProfileMvpView bound as V.
 */
package ch.galvonix.insta.app.ui.profile;

import android.content.Context;

import ch.galvonix.insta.app.data.network.model.TestChannelRequest;
import ch.galvonix.insta.app.data.network.model.entity.UserChannel;
import ch.galvonix.insta.app.data.network.model.entity.UserSetting;
import ch.galvonix.insta.app.ui.base.MvpPresenter;

import java.io.File;

public interface ProfileMvpPresenter<V extends ProfileMvpView> extends MvpPresenter<V> {

    void onViewPrepared(Context context, boolean isBlocked);

    void onViewPreparedCache();

    void updateAvatar(File userImage);

    void updateInfo(Context context, UserSetting userSetting);

    UserSetting getUserSetting();

    void getUserChannel();

    void updateAll(Context context, File userImage, UserSetting userSetting);

    void testForTheChannel(UserChannel userChannel, TestChannelRequest testChannelRequest);

}
