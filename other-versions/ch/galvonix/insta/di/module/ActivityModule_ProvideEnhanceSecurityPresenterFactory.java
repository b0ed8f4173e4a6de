/*
 * Turns a concrete EnhanceSecurityPresenter into the EnhanceSecurityMvpPresenter interface that
 * consumers depend on, by routing it through the module. Each get() fetches the concrete presenter
 * from the stored provider, passes it to provideEnhanceSecurityPresenter and rejects a null
 * result. The static proxy does the same for a caller that already has a presenter, and create()
 * builds the factory.
 */
package ch.galvonix.insta.di.module;

import ch.galvonix.insta.ui.enhancesecurity.EnhanceSecurityMvpPresenter;
import ch.galvonix.insta.ui.enhancesecurity.EnhanceSecurityMvpView;
import ch.galvonix.insta.ui.enhancesecurity.EnhanceSecurityPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityModule_ProvideEnhanceSecurityPresenterFactory
    implements Provider<EnhanceSecurityMvpPresenter<EnhanceSecurityMvpView>> {
  private final ActivityModule module;

  /**
   * Read once per get(). Sharing of the presenter across calls follows this provider's own
   * binding.
   */
  private final Provider<EnhanceSecurityPresenter<EnhanceSecurityMvpView>> presenterProvider;

  public ActivityModule_ProvideEnhanceSecurityPresenterFactory(
      ActivityModule module,
      Provider<EnhanceSecurityPresenter<EnhanceSecurityMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public EnhanceSecurityMvpPresenter<EnhanceSecurityMvpView> get() {
    // Order matters only in that the provider runs first. An exception from building the presenter
    // escapes before the module is called.
    return Preconditions.checkNotNull(
        module.provideEnhanceSecurityPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideEnhanceSecurityPresenterFactory create(
      ActivityModule module,
      Provider<EnhanceSecurityPresenter<EnhanceSecurityMvpView>> presenterProvider) {
    return new ActivityModule_ProvideEnhanceSecurityPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideEnhanceSecurityPresenter(EnhanceSecurityPresenter)}. */
  public static EnhanceSecurityMvpPresenter<EnhanceSecurityMvpView>
      provideEnhanceSecurityPresenter(
          ActivityModule instance, EnhanceSecurityPresenter<EnhanceSecurityMvpView> presenter) {
    // Direct route used without a Provider: the caller supplies the presenter, and the module
    // result gets the same null check.
    return Preconditions.checkNotNull(
        instance.provideEnhanceSecurityPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
