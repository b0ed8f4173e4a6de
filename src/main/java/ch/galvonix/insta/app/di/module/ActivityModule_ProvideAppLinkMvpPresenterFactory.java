/*
 * Gives Dagger an AppLinkMvpPresenter on AppLinkMvpView by asking the provider for an
 * AppLinkPresenter and handing it to ActivityModule.provideAppLinkMvpPresenter. The two final
 * fields are the only state, and they are set once by the constructor that create calls.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.ui.applink.AppLinkMvpPresenter;
import ch.galvonix.insta.app.ui.applink.AppLinkMvpView;
import ch.galvonix.insta.app.ui.applink.AppLinkPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideAppLinkMvpPresenterFactory implements Factory<AppLinkMvpPresenter<AppLinkMvpView>> {
  private final ActivityModule module;

  private final Provider<AppLinkPresenter<AppLinkMvpView>> presenterProvider;

  @Override
  public AppLinkMvpPresenter<AppLinkMvpView> get() {
    // The provider runs before the module method, and nothing is kept, so every call repeats both
    // steps.
    return provideAppLinkMvpPresenter(module, presenterProvider.get());
  }

  public ActivityModule_ProvideAppLinkMvpPresenterFactory(ActivityModule module,
      Provider<AppLinkPresenter<AppLinkMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ActivityModule_ProvideAppLinkMvpPresenterFactory create(ActivityModule module,
      Provider<AppLinkPresenter<AppLinkMvpView>> presenterProvider) {
    return new ActivityModule_ProvideAppLinkMvpPresenterFactory(module, presenterProvider);
  }

  /**
   * Proxies {@link ActivityModule#provideAppLinkMvpPresenter(AppLinkPresenter)}.
   */
  public static AppLinkMvpPresenter<AppLinkMvpView> provideAppLinkMvpPresenter(
      ActivityModule instance, AppLinkPresenter<AppLinkMvpView> presenter) {
    // Throws NullPointerException if the module method returns null, instead of handing null on to
    // the caller.
    return Preconditions.checkNotNull(instance.provideAppLinkMvpPresenter(presenter));
  }
}
