/*
 * Presenter for the settings screen; it talks to the DataManager and pushes results to the view.
 * onViewPrepared fetches settings on the io scheduler and handles them on the ui scheduler. It
 * writes disarm times, names and photo into the DataManager, caches four flags through
 * saveDataForCache, then updates the view. changeAppSetting sends the four flags and, on success
 * or failure, calls onViewPrepared to reload. checkConfigChanged and onViewPreparedCache read only
 * the stored copy, so they reflect the last successful load.
 */
package ch.galvonix.insta.app.ui.setting;

import android.content.Context;
import android.text.TextUtils;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.network.model.AppSettingRequest;
import ch.galvonix.insta.app.data.network.model.entity.UserSetting;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.utils.CommonUtils;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class SettingPresenter<V extends SettingMvpView> extends BasePresenter<V> implements SettingMvpPresenter<V> {

  private static final String TAG = "SettingPresenter";

  @Inject
  public SettingPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    super(dataManager, schedulerProvider, compositeDisposable);
  }

  @Override
  public void changeAppSetting(Context context, UserSetting userSetting) {
    // The loading indicator shown here is hidden by the reload's success callback, not by this
    // method's own success path.
    getMvpView().showLoading();
    // AppSettingRequest receives the flags in the order must-be-online, mute, respect-device, mute
    // timeout.
    getCompositeDisposable().add(getDataManager().sendAppSetting(new AppSettingRequest(userSetting.getFlagMustBeOnline(),
        userSetting.getFlagMute(), userSetting.getFlagRespectDevice(), userSetting.getMuteTimeout())).subscribeOn(getSchedulerProvider().io())
        .observeOn(getSchedulerProvider().ui()).subscribe(appSettingResponse -> {

          if (!isViewAttached()) {
            return;
          }

          getMvpView().showMessage(L.Companion.get(R.string.change_app_success));
          // The reload passes showLoading false because the indicator is already on screen; it
          // refreshes both the cache and the view.
          onViewPrepared(context, false);
        }, throwable -> {
          // Failure also triggers a reload, so the screen shows the server's values instead of the
          // rejected ones.
          onViewPrepared(context, false);

          if (!isViewAttached()) {
            return;
          }

          getMvpView().hideLoading();

          if (throwable instanceof ANError) {
            handleApiError((ANError) throwable);
          }
        }));
  }

  /**
   * Returns true as soon as any value differs from the stored copy. For example, stored mute false
   * with timeout 30, checked against false with 60, gives true from the second test alone.
   */
  @Override
  public boolean checkConfigChanged(boolean isMute, int timeOutMute, boolean isRespectDevice, boolean is_must_be_online) {
    UserSetting userSetting = getUserSetting();
    return isMute != userSetting.getFlagMute()
        || timeOutMute != userSetting.getMuteTimeout()
        || isRespectDevice != userSetting.getFlagRespectDevice()
        || is_must_be_online != userSetting.getFlagMustBeOnline();
  }

  @Override
  public float getFontScale() {
    return getDataManager().getFontScale();
  }

  @Override
  public String getURL() {
    return getDataManager().getApiHeader().getProtectedApiHeader().getUrl();
  }

  @Override
  public UserSetting getUserSetting() {
    return getDataManager().getUserSettingPref();
  }

  @Override
  public void onViewPrepared(Context context, boolean showLoading) {
    if (showLoading) {
      getMvpView().showLoading();
    }

    getCompositeDisposable().add(getDataManager().getUserSetting()
        .subscribeOn(getSchedulerProvider().io())
        .observeOn(getSchedulerProvider().ui())
        .subscribe(response -> {
          getMvpView().hideLoading();

          // The server sends seconds as a string; multiplying by 1000 gives milliseconds, so 90
          // becomes 90000. Only a non-null string that CommonUtils.isNumeric accepts is parsed,
          // which keeps non-numeric text away from Long.parseLong.
          if (response.getStartDisarmAt() != null && CommonUtils.isNumeric((response.getStartDisarmAt()))) {
            getDataManager().setCurrentStartDisarmAt(CommonUtils.secondToDate(Long.parseLong(response.getStartDisarmAt()) * 1000));
          }

          if (response.getFinishDisarmAt() != null && CommonUtils.isNumeric((response.getFinishDisarmAt()))) {
            getDataManager().setCurrentFinishDisarmAt(CommonUtils.secondToDate(Long.parseLong(response.getFinishDisarmAt()) * 1000));
          }

          // Names are overwritten only when non-empty, so a blank value from the server keeps the
          // stored name.
          if (!TextUtils.isEmpty(response.getFirstName())) {
            getDataManager().setFirstName(response.getFirstName());
          }
          if (!TextUtils.isEmpty(response.getLastName())) {
            getDataManager().setLastName(response.getLastName());
          }

          // Only null is skipped here, so an empty photo string is still stored.
          if (response.getPhoto() != null) {
            getDataManager().setCurrentUserProfilePicUrl(response.getPhoto());
          }

          // The cache is written before the view is updated, so checkConfigChanged, run from the
          // view afterwards, compares against the values just loaded.
          saveDataForCache(response);

          getMvpView().updateUserSetting(response);
          getMvpView().updateUserSettingSuccess(response, getDataManager());

        }, throwable -> {

          if (!isViewAttached()) {
            return;
          }

          getMvpView().hideLoading();

          if (throwable instanceof ANError) {
            handleApiError((ANError) throwable);
          }
        }));
  }

  @Override
  public void onViewPreparedCache() {
    UserSetting userSetting = getDataManager().getUserSettingPref();
    getMvpView().updateUserSetting(userSetting);
  }

  /**
   * Copies just the four flags onto the stored object, keeping its other fields, and stores the
   * online timeout through its own setter.
   */
  public void saveDataForCache(UserSetting response) {
    getDataManager().setOnlineTimeOut(response.getOnlineTimeout());
    UserSetting mUserSetting = getDataManager().getUserSettingPref();
    mUserSetting.setFlagMustBeOnline(response.getFlagMustBeOnline());
    mUserSetting.setFlagMute(response.getFlagMute());
    mUserSetting.setFlagRespectDevice(response.getFlagRespectDevice());
    mUserSetting.setMuteTimeout(response.getMuteTimeout());

    getDataManager().setUserSetting(mUserSetting);
  }

  @Override
  public void setFontScale(float scale) {
    getDataManager().setFontScale(scale);
  }

  @Override
  public boolean verifyPinCode(String enhancePinCode) {
    // The pin is checked against the current user's id.
    return getDataManager().enhanceSecurityPinCode(getCurrentUserId(), enhancePinCode);
  }

}
