/*
 * Supplies an AdvancedConfigMvpPresenter for AdvancedConfigMvpView. The get method resolves an
 * AdvancedConfigPresenter through presenterProvider and passes it to
 * ActivityModule.provideAdvancedConfigPresenter. The module's answer is returned only if it is not
 * null. The create method is a static alternative to the constructor, and it takes the same two
 * arguments.
 */
package ch.galvonix.insta.di.module;

import ch.galvonix.insta.ui.advancedconfig.AdvancedConfigMvpPresenter;
import ch.galvonix.insta.ui.advancedconfig.AdvancedConfigMvpView;
import ch.galvonix.insta.ui.advancedconfig.AdvancedConfigPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityModule_ProvideAdvancedConfigPresenterFactory implements Provider {
  private final ActivityModule module;

  /**
   * This provider is resolved anew each time get runs, so the presenter passed to the module may
   * or may not be the same object on each call.
   */
  private final Provider<AdvancedConfigPresenter<AdvancedConfigMvpView>> presenterProvider;

  public ActivityModule_ProvideAdvancedConfigPresenterFactory(
      ActivityModule module,
      Provider<AdvancedConfigPresenter<AdvancedConfigMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AdvancedConfigMvpPresenter<AdvancedConfigMvpView> get() {
    return provideAdvancedConfigPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideAdvancedConfigPresenterFactory create(
      ActivityModule module,
      Provider<AdvancedConfigPresenter<AdvancedConfigMvpView>> presenterProvider) {
    return new ActivityModule_ProvideAdvancedConfigPresenterFactory(module, presenterProvider);
  }

  /**
   * This takes the concrete presenter already built, so a caller can skip the provider. A null
   * from the module raises a NullPointerException rather than being returned.
   */
  public static AdvancedConfigMvpPresenter<AdvancedConfigMvpView> provideAdvancedConfigPresenter(
      ActivityModule module, AdvancedConfigPresenter<AdvancedConfigMvpView> presenter) {
    return Preconditions.checkNotNull(
        module.provideAdvancedConfigPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
