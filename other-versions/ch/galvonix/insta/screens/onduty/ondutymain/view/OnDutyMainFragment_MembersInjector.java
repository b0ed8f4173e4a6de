/*
 * Fills an OnDutyMainFragment's apiHelper and presenter fields. The two providers are kept at
 * construction, and injectMembers asks each one once per call. It sets apiHelper before presenter
 * through the static setters. Calling injectMembers again on the same fragment fetches both values
 * again and overwrites them.
 */
package ch.galvonix.insta.screens.onduty.ondutymain.view;

import ch.galvonix.insta.data.network.ApiHelper;
import ch.galvonix.insta.screens.onduty.ondutymain.presenter.OnDutyMainMvpPresenter;
import ch.galvonix.insta.screens.onduty.ondutymain.presenter.OnDutyMainMvpView;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Sets the apiHelper and presenter fields of an OnDutyMainFragment from two providers stored at
 * construction.
 */
public final class OnDutyMainFragment_MembersInjector implements MembersInjector<OnDutyMainFragment> {
  /**
   * The provider is stored rather than its value, so get is put off until each injectMembers call.
   */
  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<OnDutyMainMvpPresenter<OnDutyMainMvpView>> presenterProvider;

  public OnDutyMainFragment_MembersInjector(
      Provider<ApiHelper> apiHelperProvider,
      Provider<OnDutyMainMvpPresenter<OnDutyMainMvpView>> presenterProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OnDutyMainFragment> create(
      Provider<ApiHelper> apiHelperProvider,
      Provider<OnDutyMainMvpPresenter<OnDutyMainMvpView>> presenterProvider) {
    return new OnDutyMainFragment_MembersInjector(apiHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OnDutyMainFragment instance) {
    // If apiHelperProvider.get throws, presenter stays unset, since the writes happen in sequence.
    injectApiHelper(instance, apiHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectApiHelper(
      OnDutyMainFragment instance, ApiHelper apiHelper) {
    // There is no null check, so a null from the provider or caller is stored as is.
    instance.apiHelper = apiHelper;
  }

  /**
   * Writes straight into the field, which must therefore stay reachable from this package.
   */
  public static void injectPresenter(
      OnDutyMainFragment instance,
      OnDutyMainMvpPresenter<OnDutyMainMvpView> presenter) {
    instance.presenter = presenter;
  }
}
