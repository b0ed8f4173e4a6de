/*
 * Bridges the verify-channel binding in ActivityModule to a Provider. Each get() takes a
 * VerifyChannelPresenter from presenterProvider, routes it through provideVerifyChannelPresenter
 * on the stored module, and returns it typed as VerifyChannelMvpPresenter.
 */
package ch.galvonix.insta.di.module;

import ch.galvonix.insta.ui.verifychannel.VerifyChannelMvpPresenter;
import ch.galvonix.insta.ui.verifychannel.VerifyChannelMvpView;
import ch.galvonix.insta.ui.verifychannel.VerifyChannelPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityModule_ProvideVerifyChannelPresenterFactory implements Provider {
  private final ActivityModule module;

  private final Provider<VerifyChannelPresenter<VerifyChannelMvpView>> presenterProvider;

  public ActivityModule_ProvideVerifyChannelPresenterFactory(
      ActivityModule module,
      Provider<VerifyChannelPresenter<VerifyChannelMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public VerifyChannelMvpPresenter<VerifyChannelMvpView> get() {
    return provideVerifyChannelPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideVerifyChannelPresenterFactory create(
      ActivityModule module,
      Provider<VerifyChannelPresenter<VerifyChannelMvpView>> presenterProvider) {
    // Does the same as the constructor. Code that already holds a presenter can call the static
    // provideVerifyChannelPresenter without building a factory.
    return new ActivityModule_ProvideVerifyChannelPresenterFactory(module, presenterProvider);
  }

  public static VerifyChannelMvpPresenter<VerifyChannelMvpView> provideVerifyChannelPresenter(
      ActivityModule instance, VerifyChannelPresenter<VerifyChannelMvpView> presenter) {
    // Throws a NullPointerException with this message when the module method yields null.
    return Preconditions.checkNotNull(instance.provideVerifyChannelPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
