/*
 * Drives the alarm-response screen by reading per-user episode settings from the DataManager,
 * sending an alarm confirmation and passing the outcome to the attached view. The confirmation
 * request runs on the io scheduler and reports on the ui scheduler, and its subscription is added
 * to the injected CompositeDisposable. On success, a non-empty security code from the action is
 * stored as the user's episode PIN. At initialization the view gets the label feature's event
 * options, or a localized default.
 */
package ch.galvonix.insta.ui.alarm.response;

import android.text.TextUtils;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.data.network.model.ConfirmAlarmRequest;
import ch.galvonix.insta.data.network.model.ConfirmAlarmResponse;
import ch.galvonix.insta.data.network.model.entity.AlarmAction;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class ResponseAlarmPresenter<V extends ResponseAlarmMvpView> extends BasePresenter<V>
    implements ResponseAlarmMvpPresenter<V> {

  @Inject
  public ResponseAlarmPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                                CompositeDisposable compositeDisposable) {
    super(dataManager, schedulerProvider, compositeDisposable);
  }

  @Override
  public boolean getTouchPermissionEpisodeCode() {
    return getDataManager().getTouchPermissionEpisodeCode(getCurrentUserId());
  }

  @Override
  public String onGetEpisodeCode() {
    return getDataManager().getPinCodeEpisode(getCurrentUserId());
  }

  @Override
  public void onSendConfirmAlarm(AlarmAction alarmAction, String originalMessageId) {
    // Loading is shown before subscribing; the success and error paths hide it again only if a
    // view is still attached.
    getMvpView().showLoading();
    getCompositeDisposable().add(
        getDataManager().confirmAlarm(new ConfirmAlarmRequest(alarmAction, originalMessageId))
            .subscribeOn(getSchedulerProvider().io())
            .observeOn(getSchedulerProvider().ui())
            .subscribe(new Consumer<ConfirmAlarmResponse>() {
              @Override
              public void accept(ConfirmAlarmResponse confirmAlarmResponse) {
                // The response arrives asynchronously, so the view may have detached meanwhile;
                // returning here also skips storing the security code.
                if (!isViewAttached()) {
                  return;
                }
                getMvpView().hideLoading();
                getMvpView().displayConfirmAlarmSuccessful();

                // Only a non-empty security code replaces the stored episode PIN, so confirming
                // without one keeps the earlier PIN.
                if (!TextUtils.isEmpty(alarmAction.getSecurityCode())) {
                  getDataManager().setPinCodeEpisode(getCurrentUserId(),
                      alarmAction.getSecurityCode());
                }
              }
            }, new Consumer<Throwable>() {
              @Override
              public void accept(Throwable throwable) {
                if (!isViewAttached()) {
                  return;
                }
                getMvpView().hideLoading();
                // A throwable that is not an ANError only hides the loading indicator; no message
                // reaches the view.
                if (throwable instanceof ANError) {
                  ANError error = (ANError) throwable;
                  // An ANError with no response and error code zero means the request did not
                  // reach the server, so it is reported as an error.
                  if (error.getResponse() == null && error.getErrorCode() == 0) {
                    handleApiError(error);
                  } else if (error.getErrorCode() == 2186 || error.getErrorCode() == 2187) {
                    // Codes 2186 and 2187 show the error's own message instead of going through
                    // handleApiError, which every other code uses.
                    getMvpView().onError(error.getMessage());
                  } else {
                    handleApiError(error);
                  }
                }
              }
            })
    );
  }

  @Override
  public void onViewInitialized() {
    // The localized CHOOSE_OPTION text is kept unless a label feature exists with non-empty event
    // options; a null feature or empty options both keep the default.
    String featureName = Language.getText(TextIds.CHOOSE_OPTION.toString());
    if (getDataManager().getLabelFeature() != null && !TextUtils.isEmpty(
        getDataManager().getLabelFeature().getEventOptions())) {
      featureName = getDataManager().getLabelFeature().getEventOptions();
    }
    getMvpView().onFeatureView(featureName);
  }
}
