/*
 * Gives an OnDutyRequestsFragment its presenter. create wraps one provider in an injector, and
 * each injectMembers call takes one value from it and writes it through injectPresenter. The
 * static setter can also be used alone to place any presenter, null included, in the field.
 */
package ch.galvonix.insta.screens.onduty.ondutyrequests.view;

import ch.galvonix.insta.screens.onduty.ondutyrequests.presenter.OnDutyRequestsMvpPresenter;
import ch.galvonix.insta.screens.onduty.ondutyrequests.presenter.OnDutyRequestsMvpView;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Sets the single presenter field of an OnDutyRequestsFragment. The provider is stored, and not
 * called until injectMembers runs.
 */
public final class OnDutyRequestsFragment_MembersInjector
    implements MembersInjector<OnDutyRequestsFragment> {
  private final Provider<OnDutyRequestsMvpPresenter<OnDutyRequestsMvpView>> presenterProvider;

  public OnDutyRequestsFragment_MembersInjector(
      Provider<OnDutyRequestsMvpPresenter<OnDutyRequestsMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OnDutyRequestsFragment> create(
      Provider<OnDutyRequestsMvpPresenter<OnDutyRequestsMvpView>> presenterProvider) {
    return new OnDutyRequestsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OnDutyRequestsFragment instance) {
    // Each call makes a new get, so injecting the fragment twice replaces the first presenter with
    // whatever the provider returns next.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      OnDutyRequestsFragment instance,
      OnDutyRequestsMvpPresenter<OnDutyRequestsMvpView> presenter) {
    instance.presenter = presenter;
  }
}
