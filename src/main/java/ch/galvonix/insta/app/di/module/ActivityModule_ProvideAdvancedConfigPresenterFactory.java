/*
 * Lets Dagger obtain an AdvancedConfigMvpPresenter on AdvancedConfigMvpView: get draws an
 * AdvancedConfigPresenter from the provider and passes it to
 * ActivityModule.provideAdvancedConfigPresenter. The module and provider are stored in final
 * fields at construction, and create is only a static route to the same constructor.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.ui.advancedconfig.AdvancedConfigMvpPresenter;
import ch.galvonix.insta.app.ui.advancedconfig.AdvancedConfigMvpView;
import ch.galvonix.insta.app.ui.advancedconfig.AdvancedConfigPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideAdvancedConfigPresenterFactory implements Factory<AdvancedConfigMvpPresenter<AdvancedConfigMvpView>> {
  private final ActivityModule module;

  private final Provider<AdvancedConfigPresenter<AdvancedConfigMvpView>> presenterProvider;

  @Override
  public AdvancedConfigMvpPresenter<AdvancedConfigMvpView> get() {
    // The provider is called on each get, so a single shared presenter can only come from the
    // provider's own scoping, not from this class.
    return provideAdvancedConfigPresenter(module, presenterProvider.get());
  }

  public ActivityModule_ProvideAdvancedConfigPresenterFactory(ActivityModule module,
      Provider<AdvancedConfigPresenter<AdvancedConfigMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ActivityModule_ProvideAdvancedConfigPresenterFactory create(
      ActivityModule module,
      Provider<AdvancedConfigPresenter<AdvancedConfigMvpView>> presenterProvider) {
    return new ActivityModule_ProvideAdvancedConfigPresenterFactory(module, presenterProvider);
  }

  /**
   * Proxies {@link ActivityModule#provideAdvancedConfigPresenter(AdvancedConfigPresenter)}.
   */
  public static AdvancedConfigMvpPresenter<AdvancedConfigMvpView> provideAdvancedConfigPresenter(
      ActivityModule instance, AdvancedConfigPresenter<AdvancedConfigMvpView> presenter) {
    // checkNotNull stops a null module result with NullPointerException.
    return Preconditions.checkNotNull(instance.provideAdvancedConfigPresenter(presenter));
  }
}
