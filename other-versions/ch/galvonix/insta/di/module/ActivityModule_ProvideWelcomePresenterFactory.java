/*
 * Resolves the welcome-screen presenter interface. get() pulls a WelcomePresenter from
 * presenterProvider, passes it to provideWelcomePresenter on the module held since construction,
 * and returns the module's answer as a WelcomeMvpPresenter.
 */
package ch.galvonix.insta.di.module;

import ch.galvonix.insta.ui.welcome.WelcomeMvpPresenter;
import ch.galvonix.insta.ui.welcome.WelcomeMvpView;
import ch.galvonix.insta.ui.welcome.WelcomePresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityModule_ProvideWelcomePresenterFactory implements Provider {
  private final ActivityModule module;

  private final Provider<WelcomePresenter<WelcomeMvpView>> presenterProvider;

  public ActivityModule_ProvideWelcomePresenterFactory(
      ActivityModule module,
      Provider<WelcomePresenter<WelcomeMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public WelcomeMvpPresenter<WelcomeMvpView> get() {
    // Both steps run on every call. Nothing is cached here.
    return provideWelcomePresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideWelcomePresenterFactory create(
      ActivityModule module,
      Provider<WelcomePresenter<WelcomeMvpView>> presenterProvider) {
    return new ActivityModule_ProvideWelcomePresenterFactory(module, presenterProvider);
  }

  public static WelcomeMvpPresenter<WelcomeMvpView> provideWelcomePresenter(
      ActivityModule instance, WelcomePresenter<WelcomeMvpView> presenter) {
    // Null from the module makes checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideWelcomePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
