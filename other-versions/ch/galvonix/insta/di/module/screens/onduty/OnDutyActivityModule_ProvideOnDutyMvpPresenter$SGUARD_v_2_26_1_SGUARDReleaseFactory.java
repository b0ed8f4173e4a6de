/*
 * Supplies an OnDutyMvpPresenter<OnDutyMvpView> for Dagger. Each get() call pulls an
 * OnDutyPresenter from the stored provider and hands it to OnDutyActivityModule's provider method,
 * whose non-null result is returned.
 */
package ch.galvonix.insta.di.module.screens.onduty;

import ch.galvonix.insta.screens.onduty.OnDutyMvpPresenter;
import ch.galvonix.insta.screens.onduty.OnDutyMvpView;
import ch.galvonix.insta.screens.onduty.OnDutyPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class OnDutyActivityModule_ProvideOnDutyMvpPresenter$SGUARD_v_2_26_1_SGUARDReleaseFactory implements Provider {
  /**
   * Source of the OnDutyPresenter handed to the module; it is queried on each get() call, never at
   * construction.
   */
  private final Provider<OnDutyPresenter<OnDutyMvpView>> presenterProvider;

  public OnDutyActivityModule_ProvideOnDutyMvpPresenter$SGUARD_v_2_26_1_SGUARDReleaseFactory(
      Provider<OnDutyPresenter<OnDutyMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public OnDutyMvpPresenter<OnDutyMvpView> get() {
    // presenterProvider.get() runs before the module method, so a failure while building the
    // OnDutyPresenter surfaces here first.
    return provideOnDutyMvpPresenter$SGUARD_v_2_26_1_SGUARDRelease(presenterProvider.get());
  }

  public static OnDutyActivityModule_ProvideOnDutyMvpPresenter$SGUARD_v_2_26_1_SGUARDReleaseFactory create(
      Provider<OnDutyPresenter<OnDutyMvpView>> presenterProvider) {
    return new OnDutyActivityModule_ProvideOnDutyMvpPresenter$SGUARD_v_2_26_1_SGUARDReleaseFactory(presenterProvider);
  }

  /**
   * Takes a ready OnDutyPresenter and needs no provider, so a caller that already holds one can
   * reach the module method directly.
   */
  public static OnDutyMvpPresenter<OnDutyMvpView> provideOnDutyMvpPresenter$SGUARD_v_2_26_1_SGUARDRelease(
      OnDutyPresenter<OnDutyMvpView> presenter) {
    // The module result is passed to Preconditions.checkNotNull with the message below, so a null
    // from the module method stops here.
    return Preconditions.checkNotNull(OnDutyActivityModule.provideOnDutyMvpPresenter$SGUARD_v_2_26_1_SGUARDRelease(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
