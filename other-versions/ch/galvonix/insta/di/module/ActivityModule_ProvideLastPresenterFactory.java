package ch.galvonix.insta.di.module;

import ch.galvonix.insta.ui.welcome.last.LastMvpPresenter;
import ch.galvonix.insta.ui.welcome.last.LastMvpView;
import ch.galvonix.insta.ui.welcome.last.LastPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityModule_ProvideLastPresenterFactory implements Provider {
  private final ActivityModule module;

  private final Provider<LastPresenter<LastMvpView>> presenterProvider;

  public ActivityModule_ProvideLastPresenterFactory(
    ActivityModule module,
    Provider<LastPresenter<LastMvpView>> presenterProvider
  ) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ActivityModule_ProvideLastPresenterFactory create(
    ActivityModule module,
    Provider<LastPresenter<LastMvpView>> presenterProvider
  ) {
    return new ActivityModule_ProvideLastPresenterFactory(module, presenterProvider);
  }

  public static LastMvpPresenter<LastMvpView> provideLastPresenter(
    ActivityModule instance,
    LastPresenter<LastMvpView> presenter
  ) {
    // Static entry point that skips the provider. A null result from the module raises a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
      instance.provideLastPresenter(presenter),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LastMvpPresenter<LastMvpView> get() {
    // The provider is asked first because its presenter is the argument the module method needs.
    return provideLastPresenter(module, presenterProvider.get());
  }
}
