/*
 * Supplies SplashMvpPresenter<SplashMvpView> by giving a SplashPresenter from presenterProvider to
 * ActivityModule.provideSplashPresenter. The module and provider are fixed at construction. Each
 * get() asks the provider, then routes through the static provideSplashPresenter, which
 * null-checks the module's return.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.ui.splash.SplashMvpPresenter;
import ch.galvonix.insta.app.ui.splash.SplashMvpView;
import ch.galvonix.insta.app.ui.splash.SplashPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideSplashPresenterFactory implements Factory<SplashMvpPresenter<SplashMvpView>> {
  private final ActivityModule module;

  /**
   * Queried on every get(), so whether splash presenters are shared is up to this provider.
   */
  private final Provider<SplashPresenter<SplashMvpView>> presenterProvider;

  public ActivityModule_ProvideSplashPresenterFactory(
      ActivityModule module,
      Provider<SplashPresenter<SplashMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SplashMvpPresenter<SplashMvpView> get() {
    // Argument evaluation runs the provider before the module, so if the provider fails, the
    // module is never called.
    return provideSplashPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideSplashPresenterFactory create(
      ActivityModule module,
      Provider<SplashPresenter<SplashMvpView>> presenterProvider) {
    return new ActivityModule_ProvideSplashPresenterFactory(module, presenterProvider);
  }

  /**
   * Static, so the module can be used without this factory. If Preconditions.checkNotNullFromProvides hands back something else,
   * the cast throws ClassCastException.
   */
  public static SplashMvpPresenter<SplashMvpView> provideSplashPresenter(
      ActivityModule instance,
      SplashPresenter<SplashMvpView> presenter) {
    // A null from the module throws NullPointerException before the cast.
    return (SplashMvpPresenter) Preconditions.checkNotNullFromProvides(instance.provideSplashPresenter(presenter));
  }
}
