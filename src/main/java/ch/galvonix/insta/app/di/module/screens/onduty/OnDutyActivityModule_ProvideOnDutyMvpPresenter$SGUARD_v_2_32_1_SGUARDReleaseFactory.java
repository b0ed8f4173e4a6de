/*
 * Exposes the on-duty screen's concrete presenter under its MVP interface type. get() resolves the
 * single stored provider and passes the presenter to the module's static provider method. It
 * returns the result once that result has passed the non-null check, and nothing is cached in this
 * class.
 */
package ch.galvonix.insta.app.di.module.screens.onduty;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.screens.onduty.OnDutyMvpPresenter;
import ch.galvonix.insta.app.screens.onduty.OnDutyMvpView;
import ch.galvonix.insta.app.screens.onduty.OnDutyPresenter;

import javax.inject.Provider;

public final class OnDutyActivityModule_ProvideOnDutyMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory implements Factory<OnDutyMvpPresenter<OnDutyMvpView>> {
  /**
   * This is read only in get(), so the presenter is not looked up until the first request.
   */
  private final Provider<OnDutyPresenter<OnDutyMvpView>> presenterProvider;

  public OnDutyActivityModule_ProvideOnDutyMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory(
      Provider<OnDutyPresenter<OnDutyMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public OnDutyMvpPresenter<OnDutyMvpView> get() {
    return provideOnDutyMvpPresenter$SGUARD_v_2_32_1_SGUARDRelease(presenterProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same single provider.
   */
  public static OnDutyActivityModule_ProvideOnDutyMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory create(
      Provider<OnDutyPresenter<OnDutyMvpView>> presenterProvider) {
    return new OnDutyActivityModule_ProvideOnDutyMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory(presenterProvider);
  }

  /**
   * Usable without a factory instance when a presenter is already at hand.
   */
  public static OnDutyMvpPresenter<OnDutyMvpView> provideOnDutyMvpPresenter$SGUARD_v_2_32_1_SGUARDRelease(
      OnDutyPresenter<OnDutyMvpView> presenter) {
    // The module's result goes through Preconditions.checkNotNullFromProvides and then a raw cast to OnDutyMvpPresenter, so the
    // view type argument is not checked at runtime.
    return (OnDutyMvpPresenter) Preconditions.checkNotNullFromProvides(OnDutyActivityModule.provideOnDutyMvpPresenter$SGUARD_v_2_32_1_SGUARDRelease(presenter));
  }
}
