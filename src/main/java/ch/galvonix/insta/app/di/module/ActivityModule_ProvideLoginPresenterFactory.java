/*
 * Supplies LoginMvpPresenter<LoginMvpView> to the injection graph by handing a LoginPresenter from
 * presenterProvider to ActivityModule.provideLoginPresenter. Each get() first resolves the
 * provider, then calls the module through the static provideLoginPresenter, which rejects a null
 * result.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.ui.login.LoginMvpPresenter;
import ch.galvonix.insta.app.ui.login.LoginMvpView;
import ch.galvonix.insta.app.ui.login.LoginPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideLoginPresenterFactory implements Factory<LoginMvpPresenter<LoginMvpView>> {
  private final ActivityModule module;

  /**
   * Queried on every get(); whether it yields a fresh LoginPresenter or a shared one depends on
   * how the provider was built.
   */
  private final Provider<LoginPresenter<LoginMvpView>> presenterProvider;

  public ActivityModule_ProvideLoginPresenterFactory(
      ActivityModule module,
      Provider<LoginPresenter<LoginMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LoginMvpPresenter<LoginMvpView> get() {
    return provideLoginPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideLoginPresenterFactory create(
      ActivityModule module,
      Provider<LoginPresenter<LoginMvpView>> presenterProvider) {
    return new ActivityModule_ProvideLoginPresenterFactory(module, presenterProvider);
  }

  public static LoginMvpPresenter<LoginMvpView> provideLoginPresenter(
      ActivityModule instance,
      LoginPresenter<LoginMvpView> presenter) {
    // The raw cast drops the type argument, and the declared return type restores it by unchecked
    // conversion.
    return (LoginMvpPresenter) Preconditions.checkNotNullFromProvides(instance.provideLoginPresenter(presenter));
  }
}
