/*
 * Wraps ActivityModule.profileMvpView as a Dagger Factory for ProfileMvpPresenter on
 * ProfileMvpView, taking its ProfilePresenter argument from the provider passed to create or the
 * constructor. The module and provider are fixed at construction, and every get call asks the
 * provider again.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.ui.profile.ProfileMvpPresenter;
import ch.galvonix.insta.app.ui.profile.ProfileMvpView;
import ch.galvonix.insta.app.ui.profile.ProfilePresenter;

import javax.inject.Provider;

public final class ActivityModule_ProfileMvpViewFactory implements Factory<ProfileMvpPresenter<ProfileMvpView>> {
  private final ActivityModule module;

  private final Provider<ProfilePresenter<ProfileMvpView>> presenterProvider;

  @Override
  public ProfileMvpPresenter<ProfileMvpView> get() {
    // The provider is called first and the module second, so the module method only ever sees a
    // presenter that has already been supplied.
    return profileMvpView(module, presenterProvider.get());
  }

  public ActivityModule_ProfileMvpViewFactory(ActivityModule module,
      Provider<ProfilePresenter<ProfileMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ActivityModule_ProfileMvpViewFactory create(ActivityModule module,
      Provider<ProfilePresenter<ProfileMvpView>> presenterProvider) {
    return new ActivityModule_ProfileMvpViewFactory(module, presenterProvider);
  }

  /**
   * Proxies {@link ActivityModule#profileMvpView(ProfilePresenter)}.
   */
  public static ProfileMvpPresenter<ProfileMvpView> profileMvpView(ActivityModule instance,
      ProfilePresenter<ProfileMvpView> presenter) {
    // A null result from the module ends in a NullPointerException here.
    return Preconditions.checkNotNull(instance.profileMvpView(presenter));
  }
}
