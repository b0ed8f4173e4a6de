/*
 * Supplies EnhanceSecurityMvpPresenter by requesting an EnhanceSecurityPresenter from the injected
 * provider and passing it to ActivityModule.provideEnhanceSecurityPresenter. The constructor and
 * create() only store the references; all work happens when get() or the static helper is called.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.ui.enhancesecurity.EnhanceSecurityMvpPresenter;
import ch.galvonix.insta.app.ui.enhancesecurity.EnhanceSecurityMvpView;
import ch.galvonix.insta.app.ui.enhancesecurity.EnhanceSecurityPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideEnhanceSecurityPresenterFactory
    implements Factory<EnhanceSecurityMvpPresenter<EnhanceSecurityMvpView>> {
  private final ActivityModule module;

  /**
   * Read anew on each get(); no presenter is kept in this class.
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
    // The provider is called before the module method, so a null module surfaces only after a
    // presenter has been requested.
    return provideEnhanceSecurityPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideEnhanceSecurityPresenterFactory create(
      ActivityModule module,
      Provider<EnhanceSecurityPresenter<EnhanceSecurityMvpView>> presenterProvider) {
    return new ActivityModule_ProvideEnhanceSecurityPresenterFactory(module, presenterProvider);
  }

  public static EnhanceSecurityMvpPresenter<EnhanceSecurityMvpView>
      provideEnhanceSecurityPresenter(
          ActivityModule instance, EnhanceSecurityPresenter<EnhanceSecurityMvpView> presenter) {
    // A null module result is rejected by checkNotNullFromProvides with NullPointerException
    // rather than passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideEnhanceSecurityPresenter(presenter));
  }
}
