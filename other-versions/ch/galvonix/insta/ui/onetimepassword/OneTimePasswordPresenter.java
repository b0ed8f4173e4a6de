/*
 * Confirms an email and one-time password through the DataManager and reports the result to the
 * attached view. When the device is offline, it shows an error and makes no request. Otherwise it
 * shows loading, runs confirmOTP on the io scheduler and handles the result on the ui scheduler.
 * The subscription goes into the shared CompositeDisposable so it can be disposed together with
 * the presenter's other work.
 */
package ch.galvonix.insta.ui.onetimepassword;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.data.network.model.VerifyOneTimePasswordRequest;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import com.androidnetworking.error.ANError;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class OneTimePasswordPresenter<V extends OneTimePasswordMvpView> extends BasePresenter<V>
    implements OneTimePasswordMvpPresenter<V> {

  @Inject
  public OneTimePasswordPresenter(DataManager dataManager,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    super(dataManager, schedulerProvider, compositeDisposable);
  }

  private void verifyOTPSuccess() {
    getMvpView().onVerifyOTPSuccess();
  }

  @Override
  public void onVerifyOneTimePassword(String email,String password) {
    // This check happens before showLoading, so the offline path never shows or hides a loading
    // indicator.
    if (!getMvpView().isNetworkConnected()) {
      getMvpView().onError(Language.getText(TextIds.NO_INTERNET_CONNECTION.toString()));
      return;
    }

    getMvpView().showLoading();
    getCompositeDisposable().add(getDataManager().confirmOTP(new VerifyOneTimePasswordRequest(email,password))
        .subscribeOn(getSchedulerProvider().io())
        .observeOn(getSchedulerProvider().ui())
        .subscribe(response -> {
          // If the view was detached while the request was running, the result is dropped and no
          // view method is called, including hideLoading.
          if (!isViewAttached()) {
            return;
          }

          getMvpView().hideLoading();
          // The response body is not inspected here, so any successful emission counts as a
          // confirmed code.
          verifyOTPSuccess();
        }, throwable -> {
          if (!isViewAttached()) {
            return;
          }

          getMvpView().hideLoading();
          // Only ANError is passed to handleApiError. Any other failure hides loading without
          // showing a message.
          if (throwable instanceof ANError) {
            handleApiError((ANError) throwable);
          }
        }));
  }
}
