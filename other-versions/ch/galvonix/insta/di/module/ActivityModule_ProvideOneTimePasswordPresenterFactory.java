package ch.galvonix.insta.di.module;

import ch.galvonix.insta.ui.onetimepassword.OneTimePasswordMvpPresenter;
import ch.galvonix.insta.ui.onetimepassword.OneTimePasswordMvpView;
import ch.galvonix.insta.ui.onetimepassword.OneTimePasswordPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityModule_ProvideOneTimePasswordPresenterFactory implements Provider {
  private final ActivityModule module;

  /**
   * Asked once per get() call, so whether repeated calls share a presenter depends on how this
   * provider was created.
   */
  private final Provider<OneTimePasswordPresenter<OneTimePasswordMvpView>> presenterProvider;

  public ActivityModule_ProvideOneTimePasswordPresenterFactory(
    ActivityModule module,
    Provider<OneTimePasswordPresenter<OneTimePasswordMvpView>> presenterProvider
  ) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ActivityModule_ProvideOneTimePasswordPresenterFactory create(
    ActivityModule module,
    Provider<OneTimePasswordPresenter<OneTimePasswordMvpView>> presenterProvider
  ) {
    return new ActivityModule_ProvideOneTimePasswordPresenterFactory(module, presenterProvider);
  }

  public static OneTimePasswordMvpPresenter<OneTimePasswordMvpView> provideOneTimePasswordPresenter(
    ActivityModule instance,
    OneTimePasswordPresenter<OneTimePasswordMvpView> presenter
  ) {
    // If the module returns null, checkNotNull throws a NullPointerException with the message
    // below rather than returning it.
    return Preconditions.checkNotNull(
      instance.provideOneTimePasswordPresenter(presenter),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OneTimePasswordMvpPresenter<OneTimePasswordMvpView> get() {
    return provideOneTimePasswordPresenter(module, presenterProvider.get());
  }
}
