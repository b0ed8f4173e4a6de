/*
 * Supplies OneTimePasswordMvpPresenter<OneTimePasswordMvpView> by giving a
 * OneTimePasswordPresenter from presenterProvider to
 * ActivityModule.provideOneTimePasswordPresenter. The module and provider are fixed at
 * construction. Each get() asks the provider and sends its result through the static
 * provideOneTimePasswordPresenter, which null-checks what the module returns.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.ui.onetimepassword.OneTimePasswordMvpPresenter;
import ch.galvonix.insta.app.ui.onetimepassword.OneTimePasswordMvpView;
import ch.galvonix.insta.app.ui.onetimepassword.OneTimePasswordPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideOneTimePasswordPresenterFactory implements Factory<OneTimePasswordMvpPresenter<OneTimePasswordMvpView>> {
  /**
   * The same module instance serves every get() call on this factory.
   */
  private final ActivityModule module;

  private final Provider<OneTimePasswordPresenter<OneTimePasswordMvpView>> presenterProvider;

  public ActivityModule_ProvideOneTimePasswordPresenterFactory(
      ActivityModule module,
      Provider<OneTimePasswordPresenter<OneTimePasswordMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public OneTimePasswordMvpPresenter<OneTimePasswordMvpView> get() {
    return provideOneTimePasswordPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideOneTimePasswordPresenterFactory create(
      ActivityModule module,
      Provider<OneTimePasswordPresenter<OneTimePasswordMvpView>> presenterProvider) {
    // Equivalent to calling the constructor, and it stores both arguments without checking them
    // for null.
    return new ActivityModule_ProvideOneTimePasswordPresenterFactory(module, presenterProvider);
  }

  /**
   * If the value coming out of Preconditions.checkNotNullFromProvides is not a OneTimePasswordMvpPresenter, the cast throws
   * ClassCastException.
   */
  public static OneTimePasswordMvpPresenter<OneTimePasswordMvpView> provideOneTimePasswordPresenter(
      ActivityModule instance,
      OneTimePasswordPresenter<OneTimePasswordMvpView> presenter) {
    // A null return from the module stops here with NullPointerException, before the cast is
    // reached.
    return (OneTimePasswordMvpPresenter) Preconditions.checkNotNullFromProvides(instance.provideOneTimePasswordPresenter(presenter));
  }
}
