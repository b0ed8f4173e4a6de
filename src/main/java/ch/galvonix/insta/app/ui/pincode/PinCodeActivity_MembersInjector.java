/*
 * Dagger member injector that fills both presenter fields of PinCodeActivity from two providers.
 * injectMembers first sets the base presenter through BaseActivity_MembersInjector and then the
 * PIN presenter, taking each value from its provider's get at the moment of the call.
 */
package ch.galvonix.insta.app.ui.pincode;

import dagger.MembersInjector;

import ch.galvonix.insta.app.ui.base.BaseActivity_MembersInjector;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.ui.base.MvpView;

import javax.inject.Provider;

public final class PinCodeActivity_MembersInjector implements MembersInjector<PinCodeActivity> {
  private final Provider<BasePresenter<MvpView>> mBasePresenterProvider;

  private final Provider<PinCodeMvpPresenter<PinCodeMvpView>> mPresenterProvider;

  public PinCodeActivity_MembersInjector(
      Provider<BasePresenter<MvpView>> mBasePresenterProvider,
      Provider<PinCodeMvpPresenter<PinCodeMvpView>> mPresenterProvider) {
    this.mBasePresenterProvider = mBasePresenterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PinCodeActivity> create(
      Provider<BasePresenter<MvpView>> mBasePresenterProvider,
      Provider<PinCodeMvpPresenter<PinCodeMvpView>> mPresenterProvider) {
    return new PinCodeActivity_MembersInjector(mBasePresenterProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(PinCodeActivity instance) {
    BaseActivity_MembersInjector.injectMBasePresenter(instance, mBasePresenterProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, which works because mPresenter has package access and this class is
   * in the same package.
   */
  public static void injectMPresenter(PinCodeActivity instance,
      PinCodeMvpPresenter<PinCodeMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
