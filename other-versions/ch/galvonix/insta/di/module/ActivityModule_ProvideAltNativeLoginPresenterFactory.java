/*
 * Produces AltNativeLoginMvpPresenter values for injection: get() pulls a presenter from
 * presenterProvider, passes it to the module and rejects a null result. The static methods offer
 * the same steps without a factory instance.
 */
package ch.galvonix.insta.di.module;

import ch.galvonix.insta.ui.altnative.AltNativeLoginMvpPresenter;
import ch.galvonix.insta.ui.altnative.AltNativeLoginMvpView;
import ch.galvonix.insta.ui.altnative.AltNativeLoginPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Maps an AltNativeLoginPresenter from presenterProvider to the AltNativeLoginMvpPresenter
 * returned by the module.
 */
public final class ActivityModule_ProvideAltNativeLoginPresenterFactory implements Provider {
  private final ActivityModule module;

  private final Provider<AltNativeLoginPresenter<AltNativeLoginMvpView>> presenterProvider;

  /**
   * References are stored unchecked, so a null argument surfaces only when get() later
   * dereferences it.
   */
  public ActivityModule_ProvideAltNativeLoginPresenterFactory(
      ActivityModule module,
      Provider<AltNativeLoginPresenter<AltNativeLoginMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * The class implements raw Provider, so overriding get() with this narrower return type is a
   * legal covariant override.
   */
  @Override
  public AltNativeLoginMvpPresenter<AltNativeLoginMvpView> get() {
    // The argument is evaluated first, so presenterProvider.get() runs before the module method on
    // every call.
    return provideAltNativeLoginPresenter(module, presenterProvider.get());
  }

  /**
   * Equivalent to the constructor; each call builds a separate factory.
   */
  public static ActivityModule_ProvideAltNativeLoginPresenterFactory create(
      ActivityModule module,
      Provider<AltNativeLoginPresenter<AltNativeLoginMvpView>> presenterProvider) {
    return new ActivityModule_ProvideAltNativeLoginPresenterFactory(module, presenterProvider);
  }

  public static AltNativeLoginMvpPresenter<AltNativeLoginMvpView> provideAltNativeLoginPresenter(
      ActivityModule module, AltNativeLoginPresenter<AltNativeLoginMvpView> presenter) {
    // Returns the module's value unchanged, or throws NullPointerException carrying the message
    // below when it is null.
    return Preconditions.checkNotNull(
        module.provideAltNativeLoginPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
