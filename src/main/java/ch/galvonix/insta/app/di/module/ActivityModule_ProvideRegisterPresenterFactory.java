/*
 * Supplies RegisterMvpPresenter<RegisterMvpView> by passing a RegisterPresenter from
 * presenterProvider to ActivityModule.provideRegisterPresenter. get() resolves the provider first
 * and then delegates to the static provideRegisterPresenter, so both the provider and the module
 * run on every call.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.ui.register.RegisterMvpPresenter;
import ch.galvonix.insta.app.ui.register.RegisterMvpView;
import ch.galvonix.insta.app.ui.register.RegisterPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideRegisterPresenterFactory implements Factory<RegisterMvpPresenter<RegisterMvpView>> {
  private final ActivityModule module;

  /**
   * Provides the concrete RegisterPresenter given to the module; this factory keeps no instance of
   * its own.
   */
  private final Provider<RegisterPresenter<RegisterMvpView>> presenterProvider;

  public ActivityModule_ProvideRegisterPresenterFactory(
      ActivityModule module,
      Provider<RegisterPresenter<RegisterMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RegisterMvpPresenter<RegisterMvpView> get() {
    return provideRegisterPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideRegisterPresenterFactory create(
      ActivityModule module,
      Provider<RegisterPresenter<RegisterMvpView>> presenterProvider) {
    // Stores its arguments unchecked, so a null module or provider only fails later, when get()
    // runs.
    return new ActivityModule_ProvideRegisterPresenterFactory(module, presenterProvider);
  }

  /**
   * Static entry point usable without a factory. A value from Preconditions.checkNotNullFromProvides that is not a
   * RegisterMvpPresenter fails the cast.
   */
  public static RegisterMvpPresenter<RegisterMvpView> provideRegisterPresenter(
      ActivityModule instance,
      RegisterPresenter<RegisterMvpView> presenter) {
    // A null from the module raises NullPointerException before the cast.
    return (RegisterMvpPresenter) Preconditions.checkNotNullFromProvides(instance.provideRegisterPresenter(presenter));
  }
}
