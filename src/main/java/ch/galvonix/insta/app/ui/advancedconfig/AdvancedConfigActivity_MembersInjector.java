/*
 * Sets an AdvancedConfigActivity's injected fields from providers: the base presenter field
 * declared on BaseActivity and the screen's own presenter. Each injectMembers call asks both
 * providers for a value, so whether instances are shared depends on how those providers are
 * scoped.
 */
package ch.galvonix.insta.app.ui.advancedconfig;

import dagger.MembersInjector;

import ch.galvonix.insta.app.ui.base.BaseActivity_MembersInjector;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.ui.base.MvpView;

import javax.inject.Provider;

public final class AdvancedConfigActivity_MembersInjector implements MembersInjector<AdvancedConfigActivity> {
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
    // The base class field is filled first, through BaseActivity's injector, and the subclass
    // field after it.
    BaseActivity_MembersInjector.injectMBasePresenter(instance, mBasePresenterProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class must stay in the activity's package.
   */
  public static void injectMPresenter(AdvancedConfigActivity instance,
      AdvancedConfigMvpPresenter<AdvancedConfigMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
