package ch.galvonix.insta.app.di.module.screens.onduty;

import P.b_2;
import P.c;

import ch.galvonix.insta.app.screens.onduty.OnDutyMvpPresenter;
import ch.galvonix.insta.app.screens.onduty.OnDutyMvpView;
import ch.galvonix.insta.app.screens.onduty.OnDutyPresenter;

import javax.inject.Provider;

public final class OnDutyActivityModule_ProvideOnDutyMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory implements c {
  private final Provider<OnDutyPresenter<OnDutyMvpView>> presenterProvider;

  public OnDutyActivityModule_ProvideOnDutyMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory(
      Provider<OnDutyPresenter<OnDutyMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public OnDutyMvpPresenter<OnDutyMvpView> get() {
    // presenterProvider is looked up on each call. Whether instances are shared is decided by that
    // provider.
    return provideOnDutyMvpPresenter$SGUARD_v_2_32_1_SGUARDRelease(presenterProvider.get());
  }

  public static OnDutyActivityModule_ProvideOnDutyMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory create(
      Provider<OnDutyPresenter<OnDutyMvpView>> presenterProvider) {
    return new OnDutyActivityModule_ProvideOnDutyMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory(presenterProvider);
  }

  public static OnDutyMvpPresenter<OnDutyMvpView> provideOnDutyMvpPresenter$SGUARD_v_2_32_1_SGUARDRelease(
      OnDutyPresenter<OnDutyMvpView> presenter) {
    // The module's result goes through b_2.d and then a raw cast to OnDutyMvpPresenter, so the
    // view type argument is not checked at runtime.
    return (OnDutyMvpPresenter) b_2.d(OnDutyActivityModule.provideOnDutyMvpPresenter$SGUARD_v_2_32_1_SGUARDRelease(presenter));
  }
}
