/*
 * Supplies ChangePasswordMvpPresenter values for injection. get() obtains a
 * ChangePasswordPresenter, hands it to module.provideChangePasswordPresenter and rejects a null
 * answer; the static methods let callers create the factory or run the mapping directly.
 */
package ch.galvonix.insta.di.module;

import ch.galvonix.insta.ui.changepassword.ChangePasswordMvpPresenter;
import ch.galvonix.insta.ui.changepassword.ChangePasswordMvpView;
import ch.galvonix.insta.ui.changepassword.ChangePasswordPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Supplies a ChangePasswordMvpPresenter by passing a ChangePasswordPresenter from
 * presenterProvider to the module.
 */
public final class ActivityModule_ProvideChangePasswordPresenterFactory implements Provider {
  private final ActivityModule module;

  private final Provider<ChangePasswordPresenter<ChangePasswordMvpView>> presenterProvider;

  public ActivityModule_ProvideChangePasswordPresenterFactory(
      ActivityModule module,
      Provider<ChangePasswordPresenter<ChangePasswordMvpView>> presenterProvider) {
    // Assigned without checks; a null module or provider throws only once get() calls into it.
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ChangePasswordMvpPresenter<ChangePasswordMvpView> get() {
    // presenterProvider is asked on every call. This class caches neither that presenter nor the
    // module's result.
    return provideChangePasswordPresenter(module, presenterProvider.get());
  }

  /**
   * Same effect as the constructor; every call returns a fresh factory.
   */
  public static ActivityModule_ProvideChangePasswordPresenterFactory create(
      ActivityModule module,
      Provider<ChangePasswordPresenter<ChangePasswordMvpView>> presenterProvider) {
    return new ActivityModule_ProvideChangePasswordPresenterFactory(module, presenterProvider);
  }

  /**
   * Static so a caller already holding a presenter can skip the factory; the null rule still
   * applies.
   */
  public static ChangePasswordMvpPresenter<ChangePasswordMvpView> provideChangePasswordPresenter(
      ActivityModule module, ChangePasswordPresenter<ChangePasswordMvpView> presenter) {
    // checkNotNull hands back the module's value unchanged when it is non-null.
    return Preconditions.checkNotNull(
        module.provideChangePasswordPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
