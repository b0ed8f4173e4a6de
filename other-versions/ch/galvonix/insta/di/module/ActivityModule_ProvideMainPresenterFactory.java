package ch.galvonix.insta.di.module;

import ch.galvonix.insta.ui.main.MainMvpPresenter;
import ch.galvonix.insta.ui.main.MainMvpView;
import ch.galvonix.insta.ui.main.MainPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityModule_ProvideMainPresenterFactory implements Provider {
  private final ActivityModule module;

  private final Provider<MainPresenter<MainMvpView>> presenterProvider;

  public ActivityModule_ProvideMainPresenterFactory(
    ActivityModule module,
    Provider<MainPresenter<MainMvpView>> presenterProvider
  ) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ActivityModule_ProvideMainPresenterFactory create(
    ActivityModule module,
    Provider<MainPresenter<MainMvpView>> presenterProvider
  ) {
    return new ActivityModule_ProvideMainPresenterFactory(module, presenterProvider);
  }

  /**
   * Usable without a factory when the presenter is already built. A null result from the module
   * throws a NullPointerException with the message below.
   */
  public static MainMvpPresenter<MainMvpView> provideMainPresenter(
    ActivityModule instance,
    MainPresenter<MainMvpView> presenter
  ) {
    return Preconditions.checkNotNull(
      instance.provideMainPresenter(presenter),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MainMvpPresenter<MainMvpView> get() {
    return provideMainPresenter(module, presenterProvider.get());
  }
}
