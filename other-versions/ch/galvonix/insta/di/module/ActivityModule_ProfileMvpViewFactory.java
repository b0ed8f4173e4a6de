/*
 * Supplies a ProfileMvpPresenter for ProfileMvpView to whatever asks this provider. The get method
 * takes a ProfilePresenter from the held provider and passes it to ActivityModule.profileMvpView,
 * whose result is returned as is. The static create method and the constructor build the same
 * factory.
 */
package ch.galvonix.insta.di.module;

import ch.galvonix.insta.ui.profile.ProfileMvpPresenter;
import ch.galvonix.insta.ui.profile.ProfileMvpView;
import ch.galvonix.insta.ui.profile.ProfilePresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityModule_ProfileMvpViewFactory implements Provider {
  private final ActivityModule module;

  /**
   * This provider is asked again on every get call, so whether callers share one presenter or
   * receive a new one depends on how this provider behaves.
   */
  private final Provider<ProfilePresenter<ProfileMvpView>> presenterProvider;

  public ActivityModule_ProfileMvpViewFactory(
      ActivityModule module, Provider<ProfilePresenter<ProfileMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ProfileMvpPresenter<ProfileMvpView> get() {
    return profileMvpView(module, presenterProvider.get());
  }

  public static ActivityModule_ProfileMvpViewFactory create(
      ActivityModule module, Provider<ProfilePresenter<ProfileMvpView>> presenterProvider) {
    return new ActivityModule_ProfileMvpViewFactory(module, presenterProvider);
  }

  /**
   * This can be called directly by code that already holds a presenter. If the module returns
   * null, checkNotNull throws a NullPointerException with the fixed message at once, so the error
   * is not passed on to a later caller.
   */
  public static ProfileMvpPresenter<ProfileMvpView> profileMvpView(
      ActivityModule module, ProfilePresenter<ProfileMvpView> presenter) {
    return Preconditions.checkNotNull(
        module.profileMvpView(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
