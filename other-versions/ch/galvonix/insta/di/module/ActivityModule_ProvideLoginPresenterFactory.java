package ch.galvonix.insta.di.module;

import ch.galvonix.insta.ui.login.LoginMvpPresenter;
import ch.galvonix.insta.ui.login.LoginMvpView;
import ch.galvonix.insta.ui.login.LoginPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityModule_ProvideLoginPresenterFactory implements Provider {
  private final ActivityModule module;

  private final Provider<LoginPresenter<LoginMvpView>> presenterProvider;

  public ActivityModule_ProvideLoginPresenterFactory(
    ActivityModule module,
    Provider<LoginPresenter<LoginMvpView>> presenterProvider
  ) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ActivityModule_ProvideLoginPresenterFactory create(
    ActivityModule module,
    Provider<LoginPresenter<LoginMvpView>> presenterProvider
  ) {
    return new ActivityModule_ProvideLoginPresenterFactory(module, presenterProvider);
  }

  public static LoginMvpPresenter<LoginMvpView> provideLoginPresenter(
    ActivityModule instance,
    LoginPresenter<LoginMvpView> presenter
  ) {
    // A null from the module is rejected here with a NullPointerException and the message below.
    return Preconditions.checkNotNull(
      instance.provideLoginPresenter(presenter),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LoginMvpPresenter<LoginMvpView> get() {
    return provideLoginPresenter(module, presenterProvider.get());
  }
}
