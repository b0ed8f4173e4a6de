/*
 * Fills an OnDutyGroupDetailsFragment's ApiHelper and presenter fields from two providers.
 * injectMembers resolves each provider only at injection time and passes the result to a static
 * setter. Each setter assigns the package-visible field directly, so it can also be called on its
 * own.
 */
package ch.galvonix.insta.screens.onduty.ondutygroupdetails.view;

import ch.galvonix.insta.data.network.ApiHelper;
import ch.galvonix.insta.screens.onduty.ondutygroupdetails.presenter.OnDutyGroupDetailsMvpPresenter;
import ch.galvonix.insta.screens.onduty.ondutygroupdetails.presenter.OnDutyGroupDetailsMvpView;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class OnDutyGroupDetailsFragment_MembersInjector
    implements MembersInjector<OnDutyGroupDetailsFragment> {
  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<OnDutyGroupDetailsMvpPresenter<OnDutyGroupDetailsMvpView>>
      presenterProvider;

  public OnDutyGroupDetailsFragment_MembersInjector(
      Provider<ApiHelper> apiHelperProvider,
      Provider<OnDutyGroupDetailsMvpPresenter<OnDutyGroupDetailsMvpView>> presenterProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OnDutyGroupDetailsFragment> create(
      Provider<ApiHelper> apiHelperProvider,
      Provider<OnDutyGroupDetailsMvpPresenter<OnDutyGroupDetailsMvpView>> presenterProvider) {
    return new OnDutyGroupDetailsFragment_MembersInjector(apiHelperProvider, presenterProvider);
  }

  /**
   * The ApiHelper is fetched and stored before the presenter is requested. If the presenter
   * provider throws, the fragment is left with only its ApiHelper set.
   */
  @Override
  public void injectMembers(OnDutyGroupDetailsFragment instance) {
    injectApiHelper(instance, apiHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectApiHelper(
      OnDutyGroupDetailsFragment instance, ApiHelper apiHelper) {
    instance.apiHelper = apiHelper;
  }

  /**
   * The field is assigned without a null check, so the fragment receives exactly what the caller
   * passes in.
   */
  public static void injectPresenter(
      OnDutyGroupDetailsFragment instance,
      OnDutyGroupDetailsMvpPresenter<OnDutyGroupDetailsMvpView> presenter) {
    instance.presenter = presenter;
  }
}
