/*
 * Fills the injected presenter fields of AdvancedConfigActivity from two providers. injectMembers
 * sets the base presenter first, through BaseActivity's injector, and then the screen's own
 * presenter, taking a new value from each provider on every call.
 */
package ch.galvonix.insta.ui.advancedconfig;

import ch.galvonix.insta.ui.base.BaseActivity_MembersInjector;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.ui.base.MvpView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdvancedConfigActivity_MembersInjector
    implements MembersInjector<AdvancedConfigActivity> {
  private final Provider<BasePresenter<MvpView>> mBasePresenterProvider;

  private final Provider<AdvancedConfigMvpPresenter<AdvancedConfigMvpView>> mPresenterProvider;

  public AdvancedConfigActivity_MembersInjector(
      Provider<BasePresenter<MvpView>> mBasePresenterProvider,
      Provider<AdvancedConfigMvpPresenter<AdvancedConfigMvpView>> mPresenterProvider) {
    this.mBasePresenterProvider = mBasePresenterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AdvancedConfigActivity> create(
      Provider<BasePresenter<MvpView>> mBasePresenterProvider,
      Provider<AdvancedConfigMvpPresenter<AdvancedConfigMvpView>> mPresenterProvider) {
    return new AdvancedConfigActivity_MembersInjector(mBasePresenterProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(AdvancedConfigActivity instance) {
    BaseActivity_MembersInjector.injectMBasePresenter(instance, mBasePresenterProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the package-private field directly, which works only because this class is in the
   * activity's package.
   */
  public static void injectMPresenter(
      AdvancedConfigActivity instance,
      AdvancedConfigMvpPresenter<AdvancedConfigMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
