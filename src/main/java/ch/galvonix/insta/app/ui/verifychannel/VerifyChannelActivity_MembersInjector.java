/*
 * Fills the injected fields of a VerifyChannelActivity from two providers. Each injectMembers call
 * takes one value from each provider, sets the base presenter through the base activity's
 * injector, and then assigns mPresenter directly.
 */
package ch.galvonix.insta.app.ui.verifychannel;

import dagger.MembersInjector;

import ch.galvonix.insta.app.ui.base.BaseActivity_MembersInjector;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.ui.base.MvpView;

import javax.inject.Provider;

public final class VerifyChannelActivity_MembersInjector
    implements MembersInjector {
  private final Provider<BasePresenter<MvpView>> mBasePresenterProvider;

  private final Provider<VerifyChannelMvpPresenter<VerifyChannelMvpView>> mPresenterProvider;

  public VerifyChannelActivity_MembersInjector(
      Provider<BasePresenter<MvpView>> mBasePresenterProvider,
      Provider<VerifyChannelMvpPresenter<VerifyChannelMvpView>> mPresenterProvider) {
    this.mBasePresenterProvider = mBasePresenterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector create(
      Provider<BasePresenter<MvpView>> mBasePresenterProvider,
      Provider<VerifyChannelMvpPresenter<VerifyChannelMvpView>> mPresenterProvider) {
    return new VerifyChannelActivity_MembersInjector(mBasePresenterProvider, mPresenterProvider);
  }

  /**
   * The untyped overload casts its argument, so passing anything other than a
   * VerifyChannelActivity throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((VerifyChannelActivity) instance);
  }

  public void injectMembers(VerifyChannelActivity instance) {
    // The base class field is filled before this class's own field, and get() is called on each
    // provider once per injection.
    BaseActivity_MembersInjector.injectMBasePresenter(instance, mBasePresenterProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      VerifyChannelActivity instance,
      VerifyChannelMvpPresenter<VerifyChannelMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
