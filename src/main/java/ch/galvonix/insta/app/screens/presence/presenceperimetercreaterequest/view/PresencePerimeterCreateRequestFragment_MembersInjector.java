/*
 * Writes an ApiHelper and a presenter into a PresencePerimeterCreateRequestFragment under the
 * Dagger MembersInjector contract. The constructor or create stores the two providers. Each
 * injectMembers call then asks each provider for one value and assigns it directly to the
 * fragment's fields, so those fields must be visible from this package.
 */
package ch.galvonix.insta.app.screens.presence.presenceperimetercreaterequest.view;

import dagger.MembersInjector;

import ch.galvonix.insta.app.data.network.ApiHelper;
import ch.galvonix.insta.app.screens.presence.presenceperimetercreaterequest.presenter.PresencePerimeterCreateRequestMvpPresenter;
import ch.galvonix.insta.app.screens.presence.presenceperimetercreaterequest.presenter.PresencePerimeterCreateRequestMvpView;

import javax.inject.Provider;

public final class PresencePerimeterCreateRequestFragment_MembersInjector implements
    MembersInjector {
  /**
   * Queried on every injectMembers call, never at construction, so a value is resolved only when a
   * fragment is injected.
   */
  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<PresencePerimeterCreateRequestMvpPresenter<PresencePerimeterCreateRequestMvpView>> presenterProvider;

  public PresencePerimeterCreateRequestFragment_MembersInjector(
      Provider<ApiHelper> apiHelperProvider,
      Provider<PresencePerimeterCreateRequestMvpPresenter<PresencePerimeterCreateRequestMvpView>> presenterProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector create(
      Provider<ApiHelper> apiHelperProvider,
      Provider<PresencePerimeterCreateRequestMvpPresenter<PresencePerimeterCreateRequestMvpView>> presenterProvider) {
    return new PresencePerimeterCreateRequestFragment_MembersInjector(apiHelperProvider, presenterProvider);
  }

  public void injectMembers(Object instance) {
    // Cast without a check, so an object of another type ends in ClassCastException before any
    // field is written.
    injectMembers((PresencePerimeterCreateRequestFragment) instance);
  }

  public void injectMembers(PresencePerimeterCreateRequestFragment instance) {
    injectApiHelper(instance, apiHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectApiHelper(PresencePerimeterCreateRequestFragment instance,
      ApiHelper apiHelper) {
    instance.apiHelper = apiHelper;
  }

  /**
   * Overwrites the presenter field unconditionally, so passing null leaves the fragment without a
   * presenter.
   */
  public static void injectPresenter(PresencePerimeterCreateRequestFragment instance,
      PresencePerimeterCreateRequestMvpPresenter<PresencePerimeterCreateRequestMvpView> presenter) {
    instance.presenter = presenter;
  }
}
