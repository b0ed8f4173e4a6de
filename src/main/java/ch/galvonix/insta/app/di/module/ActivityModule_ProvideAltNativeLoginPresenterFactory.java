/*
 * Builds the binding for AltNativeLoginMvpPresenter on AltNativeLoginMvpView: each get takes an
 * AltNativeLoginPresenter from the injected provider and runs it through
 * ActivityModule.provideAltNativeLoginPresenter. Calling the static provideAltNativeLoginPresenter
 * directly does the module step with a presenter the caller supplies, skipping the provider.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.ui.altnative.AltNativeLoginMvpPresenter;
import ch.galvonix.insta.app.ui.altnative.AltNativeLoginMvpView;
import ch.galvonix.insta.app.ui.altnative.AltNativeLoginPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideAltNativeLoginPresenterFactory implements Factory<AltNativeLoginMvpPresenter<AltNativeLoginMvpView>> {
  private final ActivityModule module;

  /**
   * Supplies the only argument the module method takes; it is read again on every get call.
   */
  private final Provider<AltNativeLoginPresenter<AltNativeLoginMvpView>> presenterProvider;

  @Override
  public AltNativeLoginMvpPresenter<AltNativeLoginMvpView> get() {
    return provideAltNativeLoginPresenter(module, presenterProvider.get());
  }

  public ActivityModule_ProvideAltNativeLoginPresenterFactory(ActivityModule module,
      Provider<AltNativeLoginPresenter<AltNativeLoginMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ActivityModule_ProvideAltNativeLoginPresenterFactory create(
      ActivityModule module,
      Provider<AltNativeLoginPresenter<AltNativeLoginMvpView>> presenterProvider) {
    return new ActivityModule_ProvideAltNativeLoginPresenterFactory(module, presenterProvider);
  }

  /**
   * Proxies {@link ActivityModule#provideAltNativeLoginPresenter(AltNativeLoginPresenter)}.
   */
  public static AltNativeLoginMvpPresenter<AltNativeLoginMvpView> provideAltNativeLoginPresenter(
      ActivityModule instance, AltNativeLoginPresenter<AltNativeLoginMvpView> presenter) {
    // A null result from the module causes NullPointerException here instead of a null injection.
    return Preconditions.checkNotNull(instance.provideAltNativeLoginPresenter(presenter));
  }
}
