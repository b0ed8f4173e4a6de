/*
 * Sets the presenter and router fields of a LoneWorkersSettingsFragment from two providers. The
 * constructor or create stores the providers once. Each injectMembers call reads both and writes
 * them through the static setters, presenter first. Unlike the activity injectors, no base-class
 * injector is called, so any superclass fields of the fragment are not set here.
 */
package ch.galvonix.insta.app.screens.loneworkers.settings.view;

import dagger.MembersInjector;

import ch.galvonix.insta.app.screens.loneworkers.settings.presenter.LoneWorkersSettingsMvpPresenter;
import ch.galvonix.insta.app.screens.loneworkers.settings.presenter.LoneWorkersSettingsMvpView;

import com.github.terrakok.cicerone.Router;

import javax.inject.Provider;

public final class LoneWorkersSettingsFragment_MembersInjector implements MembersInjector<LoneWorkersSettingsFragment> {
  private final Provider<LoneWorkersSettingsMvpPresenter<LoneWorkersSettingsMvpView>> presenterProvider;

  private final Provider<Router> routerProvider;

  public LoneWorkersSettingsFragment_MembersInjector(
      Provider<LoneWorkersSettingsMvpPresenter<LoneWorkersSettingsMvpView>> presenterProvider,
      Provider<Router> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<LoneWorkersSettingsFragment> create(
      Provider<LoneWorkersSettingsMvpPresenter<LoneWorkersSettingsMvpView>> presenterProvider,
      Provider<Router> routerProvider) {
    return new LoneWorkersSettingsFragment_MembersInjector(presenterProvider, routerProvider);
  }

  @Override
  public void injectMembers(LoneWorkersSettingsFragment instance) {
    // Both values are fetched at the moment of injection. Calling injectMembers twice reads the
    // providers again and overwrites both fields.
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectPresenter(LoneWorkersSettingsFragment instance,
      LoneWorkersSettingsMvpPresenter<LoneWorkersSettingsMvpView> presenter) {
    instance.presenter = presenter;
  }

  /**
   * Writes the field directly, so router must be visible within this package.
   */
  public static void injectRouter(LoneWorkersSettingsFragment instance, Router router) {
    instance.router = router;
  }
}
