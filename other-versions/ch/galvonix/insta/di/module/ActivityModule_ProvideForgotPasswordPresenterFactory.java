/*
 * Passes a ForgotPasswordPresenter from presenterProvider to the module and returns the result,
 * rejecting null.
 */
package ch.galvonix.insta.di.module;

import ch.galvonix.insta.ui.forgotpassword.ForgotPasswordMvpPresenter;
import ch.galvonix.insta.ui.forgotpassword.ForgotPasswordMvpView;
import ch.galvonix.insta.ui.forgotpassword.ForgotPasswordPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Hands out ForgotPasswordPresenter typed as ForgotPasswordMvpPresenter, so users of this factory
 * see only the interface.
 */
public final class ActivityModule_ProvideForgotPasswordPresenterFactory implements Provider {
  private final ActivityModule module;

  /**
   * Queried on every get(), never at construction, so any reuse of one presenter is decided by
   * this provider and the module.
   */
  private final Provider<ForgotPasswordPresenter<ForgotPasswordMvpView>> presenterProvider;

  public ActivityModule_ProvideForgotPasswordPresenterFactory(
    ActivityModule module,
    Provider<ForgotPasswordPresenter<ForgotPasswordMvpView>> presenterProvider
  ) {
    // Stored without checks. A null module or provider surfaces as a NullPointerException on the
    // first get(), not here.
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ActivityModule_ProvideForgotPasswordPresenterFactory create(
    ActivityModule module,
    Provider<ForgotPasswordPresenter<ForgotPasswordMvpView>> presenterProvider
  ) {
    return new ActivityModule_ProvideForgotPasswordPresenterFactory(module, presenterProvider);
  }

  /**
   * Lets callers that already hold a presenter skip presenterProvider; get() also routes through
   * here, so both paths share the null check.
   */
  public static ForgotPasswordMvpPresenter<ForgotPasswordMvpView> provideForgotPasswordPresenter(
    ActivityModule instance,
    ForgotPasswordPresenter<ForgotPasswordMvpView> presenter
  ) {
    // A null from the module raises a NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(
      instance.provideForgotPasswordPresenter(presenter),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ForgotPasswordMvpPresenter<ForgotPasswordMvpView> get() {
    // The presenter is fetched before the module runs, and nothing is cached between calls.
    return provideForgotPasswordPresenter(module, presenterProvider.get());
  }
}
