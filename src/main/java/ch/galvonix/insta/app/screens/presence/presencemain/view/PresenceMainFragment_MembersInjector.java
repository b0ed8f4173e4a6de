/*
 * Fills the two injected fields of a PresenceMainFragment through the Dagger MembersInjector
 * contract. Each injectMembers call takes one value from each stored Provider and writes it
 * straight into the fragment's apiHelper and presenter fields, API helper first and then
 * presenter. Whether a value is new or shared depends on the provider's binding.
 */
package ch.galvonix.insta.app.screens.presence.presencemain.view;

import dagger.MembersInjector;

import ch.galvonix.insta.app.data.network.ApiHelper;
import ch.galvonix.insta.app.screens.presence.presencemain.presenter.PresenceMainMvpPresenter;
import ch.galvonix.insta.app.screens.presence.presencemain.presenter.PresenceMainMvpView;

import javax.inject.Provider;

public final class PresenceMainFragment_MembersInjector implements MembersInjector {
  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<PresenceMainMvpPresenter<PresenceMainMvpView>> presenterProvider;

  public PresenceMainFragment_MembersInjector(
      Provider<ApiHelper> apiHelperProvider,
      Provider<PresenceMainMvpPresenter<PresenceMainMvpView>> presenterProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector create(
      Provider<ApiHelper> apiHelperProvider,
      Provider<PresenceMainMvpPresenter<PresenceMainMvpView>> presenterProvider) {
    return new PresenceMainFragment_MembersInjector(apiHelperProvider, presenterProvider);
  }

  public void injectMembers(Object instance) {
    // The untyped entry point casts, so passing any object other than a PresenceMainFragment
    // throws ClassCastException.
    injectMembers((PresenceMainFragment) instance);
  }

  public void injectMembers(PresenceMainFragment instance) {
    injectApiHelper(instance, apiHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a caller can set this single field with a value it already holds, without building
   * the injector.
   */
  public static void injectApiHelper(PresenceMainFragment instance, ApiHelper apiHelper) {
    instance.apiHelper = apiHelper;
  }

  public static void injectPresenter(PresenceMainFragment instance,
      PresenceMainMvpPresenter<PresenceMainMvpView> presenter) {
    instance.presenter = presenter;
  }
}
