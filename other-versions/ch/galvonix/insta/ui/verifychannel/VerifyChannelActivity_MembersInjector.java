/*
 * Dagger members injector that fills the activity's injected fields from two providers: the base
 * presenter field handled by BaseActivity's injector and this screen's verify-channel presenter.
 * injectMembers fetches one instance from each provider on every call and assigns them, base field
 * first.
 */
package ch.galvonix.insta.ui.verifychannel;

import ch.galvonix.insta.ui.base.BaseActivity_MembersInjector;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.ui.base.MvpView;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class VerifyChannelActivity_MembersInjector implements MembersInjector<VerifyChannelActivity> {
  private final Provider<BasePresenter<MvpView>> mBasePresenterProvider;

  private final Provider<VerifyChannelMvpPresenter<VerifyChannelMvpView>> mPresenterProvider;

  public VerifyChannelActivity_MembersInjector(
      Provider<BasePresenter<MvpView>> mBasePresenterProvider,
      Provider<VerifyChannelMvpPresenter<VerifyChannelMvpView>> mPresenterProvider) {
    this.mBasePresenterProvider = mBasePresenterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VerifyChannelActivity> create(
      Provider<BasePresenter<MvpView>> mBasePresenterProvider,
      Provider<VerifyChannelMvpPresenter<VerifyChannelMvpView>> mPresenterProvider) {
    return new VerifyChannelActivity_MembersInjector(mBasePresenterProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(VerifyChannelActivity instance) {
    // The base class field is set through BaseActivity's own injector, so the subclass only
    // assigns its own presenter.
    BaseActivity_MembersInjector.injectMBasePresenter(instance, mBasePresenterProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the package-visible field directly, which is why mPresenter in the activity is not
   * private.
   */
  public static void injectMPresenter(VerifyChannelActivity instance,
      VerifyChannelMvpPresenter<VerifyChannelMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
