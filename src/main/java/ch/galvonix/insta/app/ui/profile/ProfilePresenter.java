/*
 * Runs the profile screen's data work against a DataManager. Each network call is subscribed on
 * the io scheduler, delivered on the ui scheduler, and added to the shared CompositeDisposable
 * held by the base class. On failure the loading indicator is hidden and an ANError goes to
 * handleApiError. updateInfo reloads the settings through onViewPrepared once the send finishes,
 * whether it succeeded or failed. updateAvatar either uploads a file or deletes the avatar. Stored
 * settings are read straight from the DataManager without a request.
 */
package ch.galvonix.insta.app.ui.profile;

import android.content.Context;
import android.text.TextUtils;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.network.model.AvatarRequest;
import ch.galvonix.insta.app.data.network.model.TestChannelRequest;
import ch.galvonix.insta.app.data.network.model.UserSettingRequest;
import ch.galvonix.insta.app.data.network.model.entity.Image;
import ch.galvonix.insta.app.data.network.model.entity.UserChannel;
import ch.galvonix.insta.app.data.network.model.entity.UserSetting;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.utils.CommonUtils;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

public class ProfilePresenter<V extends ProfileMvpView> extends BasePresenter<V> implements ProfileMvpPresenter<V> {

    private static final String TAG = "ProfilePresenter";

    @Inject
    public ProfilePresenter(DataManager dataManager,
                            SchedulerProvider schedulerProvider,
                            CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }


    /**
     * Fetches the channel list without showing a loading indicator. On success the list goes
     * straight to updateUserChannel, and only the error path checks that a view is still attached.
     */
    @Override
    public void getUserChannel() {

        getCompositeDisposable().add(getDataManager()
                .getUserChannel()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<List<UserChannel>>() {
                    @Override
                    public void accept(List<UserChannel> phones) {
                        getMvpView().updateUserChannel(phones);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideLoading();
                        if (throwable instanceof ANError) {
                            handleApiError((ANError) throwable);
                        }
                    }
                }));
    }


    /**
     * Synchronous read from the DataManager's stored settings with no request, so it returns
     * whatever was last stored there.
     */
    @Override
    public UserSetting getUserSetting() {
        return getDataManager().getUserSettingPref();

    }

    /**
     * isBlocked decides whether a loading indicator covers the request: true for a blocking load,
     * false when updateInfo reloads after a save. On success the settings reach the view, and
     * their online timeout is written to the DataManager.
     */
    @Override
    public void onViewPrepared(Context context, boolean isBlocked) {
        if (isBlocked) getMvpView().showLoading();

        getCompositeDisposable().add(getDataManager()
                .getUserSetting()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<UserSetting>() {
                    @Override
                    public void accept(UserSetting userResponse) {
                        getMvpView().hideLoading();
                        getMvpView().updateUserSetting(userResponse);
                        getDataManager().setOnlineTimeOut(userResponse.getOnlineTimeout());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideLoading();
                        if (throwable instanceof ANError) {

                            handleApiError((ANError) throwable);
                        }
                    }
                }));
    }


    /**
     * Fills the screen from the stored settings without a network call. Unlike onViewPrepared, it
     * neither shows loading nor updates the online timeout.
     */
    @Override
    public void onViewPreparedCache() {
        UserSetting userSettingPref = getDataManager().getUserSettingPref();
        getMvpView().updateUserSetting(userSettingPref);
    }

    /**
     * Not declared in ProfileMvpPresenter, so only a ProfilePresenter reference can call it. It
     * writes the given settings into the DataManager.
     */
    public void saveDataForCache(UserSetting userSet) {
        getDataManager().setUserSetting(userSet);
    }


    /**
     * The channel id is sent as its decimal string, for example id 42 becomes "42". The response
     * string is ignored, and the same userChannel passed in is handed to afterPostUserChannel.
     */
    @Override
    public void testForTheChannel(UserChannel userChannel, TestChannelRequest testChannelRequest) {
        getMvpView().showLoading();

        getCompositeDisposable().add(getDataManager()
                .testForTheChannel(String.valueOf(userChannel.getId()), testChannelRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideLoading();
                        getMvpView().afterPostUserChannel(userChannel);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideLoading();
                        if (throwable instanceof ANError) {
                            handleApiError((ANError) throwable);
                        }
                    }
                }));
    }

    /**
     * Starts both saves without waiting, so the avatar and settings requests run in parallel and
     * may finish in either order. updateAvatar shows the loading indicator, but the settings
     * reload can hide it before the avatar request completes.
     */
    @Override
    public void updateAll(Context context, File userImage, UserSetting userSetting) {
        updateAvatar(userImage);
        updateInfo(context, userSetting);
    }

    /**
     * A null file takes the delete path, and any other file is uploaded. Both branches show
     * loading first and disable the update action once the server call succeeds.
     */
    @Override
    public void updateAvatar(File userImage) {
        getMvpView().showLoading();
        if (userImage != null) {
            getCompositeDisposable().add(getDataManager()
                    .postAvatar(new AvatarRequest(userImage))
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(new Consumer<Image>() {
                        @Override
                        public void accept(Image image) {
                            if (!isViewAttached()) {
                                return;
                            }
                            if (image != null) {
                                getMvpView().enableUpdate(false);
                                getMvpView().updateURLPhoto(image);
                            }
                            getMvpView().hideLoading();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            if (!isViewAttached()) {
                                return;
                            }
                            getMvpView().hideLoading();
                            if (throwable instanceof ANError) {
                                ANError anError = (ANError) throwable;
                                // Only errors that carry a server response or a non-zero error
                                // code are reported. An ANError with code 0 and no response just
                                // hides loading and stays silent.
                                if (anError.getResponse() != null || anError.getErrorCode() != 0) {
                                    handleApiError(anError);
                                }
                            }
                        }
                    }));
        } else {
            getCompositeDisposable().add(getDataManager()
                    .deleteAvatar()
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String s) {
                            getMvpView().hideLoading();
                            getMvpView().enableUpdate(false);

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            if (!isViewAttached()) {
                                return;
                            }
                            getMvpView().hideLoading();
                            if (throwable instanceof ANError) {
                                ANError anError = (ANError) throwable;
                                if (anError.getResponse() != null || anError.getErrorCode() != 0) {
                                    handleApiError(anError);
                                }
                            }
                        }
                    }));
        }

    }

    /**
     * Converts the entered date of birth into a number before sending. An empty string gives 0, a
     * digits-only string is used as given, and anything else is parsed with the dd.MM.yyyy pattern
     * and converted to seconds. Height, weight, diseases, allergies and infections are copied into
     * the request unchanged.
     */
    @Override
    public void updateInfo(Context context, UserSetting userSetting) {
        long birthday;
        if (TextUtils.isEmpty(userSetting.getDateOfBirth())) {
            // No date of birth entered: 0 is sent.
            birthday = 0L;
        } else if (TextUtils.isDigitsOnly(userSetting.getDateOfBirth())) {
            // For example, "946684800" is sent as 946684800. A digit string too long for a long
            // makes parseLong throw NumberFormatException before any request starts.
            birthday = Long.parseLong(userSetting.getDateOfBirth());
        } else {
            // The parsed Date's time is in milliseconds, so dividing by 1000 gives seconds. A
            // value like "01.01.2000" lands here because its dots fail the digits-only test.
            birthday = CommonUtils.stringToDateTime("dd.MM.yyyy", userSetting.getDateOfBirth()).getTime() / 1000;
        }
        UserSettingRequest userSettingRequest = new UserSettingRequest(birthday, userSetting.getHeight(),
                userSetting.getWeight(), userSetting.getDiseases(), userSetting.getAllergies(),
                userSetting.getInfections());
        getCompositeDisposable().add(getDataManager()
                .sendUserSetting(userSettingRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // Reloading without blocking refreshes the screen from the server after
                        // the save, and that reload's success path hides the loading indicator.
                        onViewPrepared(context, false);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // The reload starts before the attachment check, so it runs even when no
                        // view is attached. The error itself is reported only if a view is
                        // attached.
                        onViewPrepared(context, false);
                        if (!isViewAttached()) {
                            return;
                        }
                        if (throwable instanceof ANError) {
                            handleApiError((ANError) throwable);
                        }
                    }
                }));
    }
}
