/*
 * Runs the profile screen's network work: each public method starts one or two DataManager
 * requests on the io scheduler, delivers results on the ui scheduler and forwards them to the
 * attached view. Every subscription goes into the shared CompositeDisposable from BasePresenter,
 * so disposing it cancels pending work. Failures follow one pattern: return if the view is gone,
 * hide the loading indicator, and pass only ANError instances to handleApiError, ignoring any
 * other throwable. Saving settings chains back into onViewPrepared so the screen shows what the
 * server now holds.
 */
package ch.galvonix.insta.ui.profile;

import android.content.Context;
import android.text.TextUtils;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.data.network.model.AvatarRequest;
import ch.galvonix.insta.data.network.model.TestChannelRequest;
import ch.galvonix.insta.data.network.model.UserSettingRequest;
import ch.galvonix.insta.data.network.model.entity.Image;
import ch.galvonix.insta.data.network.model.entity.UserChannel;
import ch.galvonix.insta.data.network.model.entity.UserSetting;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.utils.CommonUtils;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

public class ProfilePresenter<V extends ProfileMvpView> extends BasePresenter<V>
        implements ProfileMvpPresenter<V> {

    private static final String TAG = "ProfilePresenter";

    @Inject
    public ProfilePresenter(
            DataManager dataManager,
            SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void getUserChannel() {
        getCompositeDisposable().add(getDataManager()
                .getUserChannel()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(channel -> getMvpView().updateUserChannel(channel), throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideLoading();

                    if (throwable instanceof ANError) {
                        ANError error = (ANError) throwable;
                        // Failures that are not ANError reach no handler here and are ignored.
                        handleApiError(error);
                    }
                }));
    }

    @Override
    public UserSetting getUserSetting() {
        // Read from local preferences only; no request is made.
        return getDataManager().getUserSettingPref();
    }

    @Override
    public void onViewPrepared(Context context, boolean isFirst) {
        // Only the first load shows a spinner. The refresh after saving passes false so the screen
        // does not flash, yet hideLoading still runs on completion.
        if (isFirst) {
            getMvpView().showLoading();
        }
        getCompositeDisposable().add(getDataManager()
                .getUserSetting()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    getMvpView().hideLoading();
                    getMvpView().updateUserSetting(response);
                    // The online timeout from the response is stored so later readers of
                    // DataManager see the server's current value.
                    getDataManager().setOnlineTimeOut(response.getOnlineTimeout());
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    if (throwable instanceof ANError) {
                        ANError error = (ANError) throwable;
                        handleApiError(error);
                    }
                }));
    }

    @Override
    public void onViewPreparedCache() {
        // Shows the stored copy at once without waiting for any request.
        UserSetting userSetting = getDataManager().getUserSettingPref();
        getMvpView().updateUserSetting(userSetting);
    }

    /**
     * Not part of ProfileMvpPresenter, so callers need the concrete type.
     */
    public void saveDataForCache(UserSetting userSetting) {
        getDataManager().setUserSetting(userSetting);
    }

    @Override
    public void testForTheChannel(UserChannel channel, TestChannelRequest request) {
        getMvpView().showLoading();
        // The channel id is sent in its string form, e.g. id 42 becomes "42". The channel object
        // passed in, not the response, is what goes to afterPostUserChannel.
        getCompositeDisposable().add(getDataManager()
                .testForTheChannel(String.valueOf(channel.getId()), request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    getMvpView().afterPostUserChannel(channel);

                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideLoading();

                    if (throwable instanceof ANError) {
                        ANError error = (ANError) throwable;
                        handleApiError(error);
                    }
                }));
    }

    @Override
    public void updateAll(Context context, File avatar, UserSetting data) {
        // The two requests run independently and neither waits for the other, so their callbacks
        // may arrive in either order; only the avatar call shows the spinner.
        updateAvatar(avatar);
        updateInfo(context, data);
    }

    @Override
    public void updateAvatar(File avatar) {
        getMvpView().showLoading();
        // A null file means remove the avatar, so it takes the deleteAvatar branch instead of
        // uploading.
        if (avatar != null) {
            getCompositeDisposable()
                    .add(getDataManager()
                            .postAvatar(new AvatarRequest(avatar))
                            .subscribeOn(getSchedulerProvider().io())
                            .observeOn(getSchedulerProvider().ui())
                            .subscribe(response -> {
                                if (!isViewAttached()) {
                                    return;
                                }

                                // A null response still hides the spinner but leaves the update
                                // action and the photo unchanged.
                                if (response != null) {
                                    getMvpView().enableUpdate(false);
                                    getMvpView().updateURLPhoto(response);
                                }

                                getMvpView().hideLoading();

                            }, throwable -> {
                                if (!isViewAttached()) {
                                    return;
                                }

                                getMvpView().hideLoading();
                                if (throwable instanceof ANError) {
                                    ANError error = (ANError) throwable;
                                    // An error with no response and code 0 ends here, after the
                                    // spinner is hidden, without reaching handleApiError.
                                    if (error.getResponse() == null && error.getErrorCode() == 0) {
                                        return;
                                    }
                                    handleApiError(error);
                                }
                            }));
        } else {
            getCompositeDisposable().add(getDataManager()
                    .deleteAvatar()
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(response -> {
                        //User successfully removed avatar
                        getMvpView().hideLoading();
                        // After removal the update action is disabled, the same as after a
                        // successful upload.
                        getMvpView().enableUpdate(false);

                    }, throwable -> {
                        if (!isViewAttached()) {
                            return;
                        }

                        getMvpView().hideLoading();
                        if (throwable instanceof ANError) {
                            ANError error = (ANError) throwable;
                            if (error.getResponse() == null && error.getErrorCode() == 0) {
                                return;
                            }
                            handleApiError(error);
                        }
                    }));
        }
    }

    @Override
    public void updateInfo(Context context, UserSetting data) {
        long timeInSeconds = 0L;
        // Date of birth comes in one of three forms. Empty or null gives 0. A digit string is
        // taken as seconds already, e.g. "631152000" stays 631152000. Anything else is parsed as
        // dd.MM.yyyy and its milliseconds are divided by 1000, e.g. 631152000000 ms gives
        // 631152000.
        if (TextUtils.isEmpty(data.getDateOfBirth())) {
            // No date of birth entered: the initial value of 0 is sent.
        } else if (TextUtils.isDigitsOnly(data.getDateOfBirth())) {
            // A digit string too long for a long throws NumberFormatException here, before any
            // request is made.
            timeInSeconds = Long.parseLong(data.getDateOfBirth());
        } else {
            //convert Date format to long format
            timeInSeconds = CommonUtils.stringToDateTime("dd.MM.yyyy", data.getDateOfBirth())
                    .getTime() / 1000;
        }

        // Only date of birth, height, weight, diseases, allergies and infections go into the
        // request.
        getCompositeDisposable().add(getDataManager()
                .sendUserSetting(new UserSettingRequest(timeInSeconds, data.getHeight(),
                        data.getWeight(), data.getDiseases(), data.getAllergies(),
                        data.getInfections()))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(aVoid -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    // Reloads the settings without a spinner so the form shows the saved values.
                    onViewPrepared(context, false);

                }, throwable -> {
                    // The reload runs before the attachment check, so a failed save still starts a
                    // fresh fetch even if the view is gone.
                    onViewPrepared(context, false);
                    if (!isViewAttached()) {
                        return;
                    }
                    if (throwable instanceof ANError) {
                        ANError error = (ANError) throwable;
                        handleApiError(error);
                    }
                }));
    }
}
