/*
 * Fills the injected fields of PinCodeActivity. The base presenter is set through BaseActivity's
 * injector and the activity's own presenter through injectMPresenter. create only wraps the two
 * providers. injectMembers asks each provider for a value on every call.
 */
package ch.galvonix.insta.ui.pincode;

import ch.galvonix.insta.ui.base.BaseActivity_MembersInjector;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.ui.base.MvpView;

import dagger.MembersInjector;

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
    // The base field is set first, then the screen's own presenter; each comes from its own
    // provider.
    BaseActivity_MembersInjector.injectMBasePresenter(instance, mBasePresenterProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      PinCodeActivity instance, PinCodeMvpPresenter<PinCodeMvpView> mPresenter) {
    // The activity field is package-private, which allows this direct assignment from the same
    // package.
    instance.mPresenter = mPresenter;
  }
}
