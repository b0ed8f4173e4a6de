/*
 * Fills an OnDutyCreateRequestFragment's presenter and apiHelper fields from Dagger providers.
 * Each injectMembers call takes one value from each provider and passes it to the static setters,
 * presenter first, then apiHelper. The static setters can also be called on their own with any
 * value, without a provider.
 */
package ch.galvonix.insta.screens.onduty.ondutycreaterequest.view;

import ch.galvonix.insta.data.network.ApiHelper;
import ch.galvonix.insta.screens.onduty.ondutycreaterequest.presenter.OnDutyCreateRequestMvpPresenter;
import ch.galvonix.insta.screens.onduty.ondutycreaterequest.presenter.OnDutyCreateRequestMvpView;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Sets the presenter and apiHelper fields of an OnDutyCreateRequestFragment. The constructor only
 * stores the providers and calls neither.
 */
public final class OnDutyCreateRequestFragment_MembersInjector implements MembersInjector<OnDutyCreateRequestFragment> {
  /**
   * The provider is kept rather than a value, so the provider decides whether each injection gets
   * a new presenter or a shared one.
   */
  private final Provider<OnDutyCreateRequestMvpPresenter<OnDutyCreateRequestMvpView>>
      presenterProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  public OnDutyCreateRequestFragment_MembersInjector(
      Provider<OnDutyCreateRequestMvpPresenter<OnDutyCreateRequestMvpView>> presenterProvider,
      Provider<ApiHelper> apiHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  public static MembersInjector<OnDutyCreateRequestFragment> create(
      Provider<OnDutyCreateRequestMvpPresenter<OnDutyCreateRequestMvpView>> presenterProvider,
      Provider<ApiHelper> apiHelperProvider) {
    return new OnDutyCreateRequestFragment_MembersInjector(presenterProvider, apiHelperProvider);
  }

  @Override
  public void injectMembers(OnDutyCreateRequestFragment instance) {
    // If presenterProvider.get throws, apiHelper is never written, because the two writes run one
    // after another.
    injectPresenter(instance, presenterProvider.get());
    injectApiHelper(instance, apiHelperProvider.get());
  }

  /**
   * Direct field write, so the field must stay visible to this package. No null check is made.
   */
  public static void injectPresenter(
      OnDutyCreateRequestFragment instance,
      OnDutyCreateRequestMvpPresenter<OnDutyCreateRequestMvpView> presenter) {
    instance.presenter = presenter;
  }

  public static void injectApiHelper(
      OnDutyCreateRequestFragment instance, ApiHelper apiHelper) {
    // Like injectPresenter, this stores null as given and overwrites any value set by an earlier
    // injection.
    instance.apiHelper = apiHelper;
  }
}
