/*
 * Provides the forgot-password presenter under ForgotPasswordMvpPresenter by feeding a concrete
 * ForgotPasswordPresenter from its provider into ActivityModule.provideForgotPasswordPresenter.
 * Each get() repeats both the resolution and the module call, since no result is stored.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.ui.forgotpassword.ForgotPasswordMvpPresenter;
import ch.galvonix.insta.app.ui.forgotpassword.ForgotPasswordMvpView;
import ch.galvonix.insta.app.ui.forgotpassword.ForgotPasswordPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideForgotPasswordPresenterFactory implements Factory<ForgotPasswordMvpPresenter<ForgotPasswordMvpView>> {
  private final ActivityModule module;

  /**
   * Looked up lazily in get(), so a failure while building the concrete presenter surfaces at that
   * point, not when the factory is created.
   */
  private final Provider<ForgotPasswordPresenter<ForgotPasswordMvpView>> presenterProvider;

  public ActivityModule_ProvideForgotPasswordPresenterFactory(ActivityModule module,
      Provider<ForgotPasswordPresenter<ForgotPasswordMvpView>> presenterProvider) {
    // Retained for every get(); the module method runs again on each call.
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ForgotPasswordMvpPresenter<ForgotPasswordMvpView> get() {
    return provideForgotPasswordPresenter(module, presenterProvider.get());
  }

  /**
   * Same as the constructor, with no argument checks; a null module fails only at the first get(),
   * after the presenter has already been built.
   */
  public static ActivityModule_ProvideForgotPasswordPresenterFactory create(ActivityModule module,
      Provider<ForgotPasswordPresenter<ForgotPasswordMvpView>> presenterProvider) {
    return new ActivityModule_ProvideForgotPasswordPresenterFactory(module, presenterProvider);
  }

  public static ForgotPasswordMvpPresenter<ForgotPasswordMvpView> provideForgotPasswordPresenter(
      ActivityModule instance, ForgotPasswordPresenter<ForgotPasswordMvpView> presenter) {
    // Static so the binding can run without a factory instance; the raw cast restores the
    // interface type after Preconditions.checkNotNullFromProvides.
    return (ForgotPasswordMvpPresenter) Preconditions.checkNotNullFromProvides(instance.provideForgotPasswordPresenter(presenter));
  }
}
