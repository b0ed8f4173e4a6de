/*
 * Supplies an AppLinkMvpPresenter for AppLinkMvpView. The get method pulls an AppLinkPresenter
 * from presenterProvider and passes it to ActivityModule.provideAppLinkMvpPresenter. A null result
 * is turned into a NullPointerException. Nothing else is stored beyond the module and the
 * provider.
 */
package ch.galvonix.insta.di.module;

import ch.galvonix.insta.ui.applink.AppLinkMvpPresenter;
import ch.galvonix.insta.ui.applink.AppLinkMvpView;
import ch.galvonix.insta.ui.applink.AppLinkPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityModule_ProvideAppLinkMvpPresenterFactory implements Provider {
  private final ActivityModule module;

  /**
   * This provider is asked on every get call. It is the only source of the presenter that the
   * module receives.
   */
  private final Provider<AppLinkPresenter<AppLinkMvpView>> presenterProvider;

  public ActivityModule_ProvideAppLinkMvpPresenterFactory(
      ActivityModule module, Provider<AppLinkPresenter<AppLinkMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AppLinkMvpPresenter<AppLinkMvpView> get() {
    return provideAppLinkMvpPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideAppLinkMvpPresenterFactory create(
      ActivityModule module, Provider<AppLinkPresenter<AppLinkMvpView>> presenterProvider) {
    return new ActivityModule_ProvideAppLinkMvpPresenterFactory(module, presenterProvider);
  }

  /**
   * This is usable without an instance when a presenter is already at hand. checkNotNull either
   * hands back the module's result or throws a NullPointerException with the fixed message.
   */
  public static AppLinkMvpPresenter<AppLinkMvpView> provideAppLinkMvpPresenter(
      ActivityModule module, AppLinkPresenter<AppLinkMvpView> presenter) {
    return Preconditions.checkNotNull(
        module.provideAppLinkMvpPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
