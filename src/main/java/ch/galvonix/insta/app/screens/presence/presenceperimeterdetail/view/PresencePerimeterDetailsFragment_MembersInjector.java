/*
 * Injects the ApiHelper and the details presenter into a PresencePerimeterDetailsFragment under
 * the Dagger MembersInjector contract. The providers are held from construction. Each typed
 * injectMembers call fetches one value from each provider and hands it to the matching static
 * setter, the helper before the presenter.
 */
package ch.galvonix.insta.app.screens.presence.presenceperimeterdetail.view;

import dagger.MembersInjector;

import ch.galvonix.insta.app.data.network.ApiHelper;
import ch.galvonix.insta.app.screens.presence.presenceperimeterdetail.presenter.PresencePerimeterDetailsMvpPresenter;
import ch.galvonix.insta.app.screens.presence.presenceperimeterdetail.presenter.PresencePerimeterDetailsMvpView;

import javax.inject.Provider;

public final class PresencePerimeterDetailsFragment_MembersInjector implements
    MembersInjector {
  private final Provider<ApiHelper> apiHelperProvider;

  /**
   * Typed to the presenter interface bound to the details view interface, so whatever binding
   * supplies it must match both type parameters.
   */
  private final Provider<PresencePerimeterDetailsMvpPresenter<PresencePerimeterDetailsMvpView>> presenterProvider;

  public PresencePerimeterDetailsFragment_MembersInjector(Provider<ApiHelper> apiHelperProvider,
      Provider<PresencePerimeterDetailsMvpPresenter<PresencePerimeterDetailsMvpView>> presenterProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector create(
      Provider<ApiHelper> apiHelperProvider,
      Provider<PresencePerimeterDetailsMvpPresenter<PresencePerimeterDetailsMvpView>> presenterProvider) {
    return new PresencePerimeterDetailsFragment_MembersInjector(apiHelperProvider, presenterProvider);
  }

  public void injectMembers(Object instance) {
    injectMembers((PresencePerimeterDetailsFragment) instance);
  }

  /**
   * Providers are read in call order, so if the helper provider throws, the presenter field is
   * left untouched.
   */
  public void injectMembers(PresencePerimeterDetailsFragment instance) {
    injectApiHelper(instance, apiHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Also callable on its own to set just this field.
   */
  public static void injectApiHelper(PresencePerimeterDetailsFragment instance, ApiHelper apiHelper) {
    instance.apiHelper = apiHelper;
  }

  public static void injectPresenter(PresencePerimeterDetailsFragment instance,
      PresencePerimeterDetailsMvpPresenter<PresencePerimeterDetailsMvpView> presenter) {
    instance.presenter = presenter;
  }
}
