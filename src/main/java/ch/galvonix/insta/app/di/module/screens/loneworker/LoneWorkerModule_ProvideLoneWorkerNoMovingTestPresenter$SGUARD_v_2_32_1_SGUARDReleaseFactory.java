/*
 * Supplies the no-moving test presenter to the dependency graph under its interface type,
 * LoneWorkerNoMovingTestMvpPresenter, starting from a provider of the concrete
 * LoneWorkerNoMovingTestPresenter. Construction only stores that provider. Each get() call pulls
 * one concrete presenter from it, passes it through the static provide method to LoneWorkerModule,
 * and rejects a null result.
 */
package ch.galvonix.insta.app.di.module.screens.loneworker;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.screens.loneworker.tests.nomoving.presenter.LoneWorkerNoMovingTestMvpPresenter;
import ch.galvonix.insta.app.screens.loneworker.tests.nomoving.presenter.LoneWorkerNoMovingTestMvpView;
import ch.galvonix.insta.app.screens.loneworker.tests.nomoving.presenter.LoneWorkerNoMovingTestPresenter;

import javax.inject.Provider;

public final class LoneWorkerModule_ProvideLoneWorkerNoMovingTestPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory implements Factory<LoneWorkerNoMovingTestMvpPresenter<LoneWorkerNoMovingTestMvpView>> {
  /**
   * Queried again on every get() call, so this provider's own instance policy decides whether the
   * module method sees a new or a shared presenter.
   */
  private final Provider<LoneWorkerNoMovingTestPresenter<LoneWorkerNoMovingTestMvpView>> presenterProvider;

  public LoneWorkerModule_ProvideLoneWorkerNoMovingTestPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory(
      Provider<LoneWorkerNoMovingTestPresenter<LoneWorkerNoMovingTestMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LoneWorkerNoMovingTestMvpPresenter<LoneWorkerNoMovingTestMvpView> get() {
    // No caching happens here: two get() calls run the provider and the module method twice.
    return provideLoneWorkerNoMovingTestPresenter$SGUARD_v_2_32_1_SGUARDRelease(presenterProvider.get());
  }

  public static LoneWorkerModule_ProvideLoneWorkerNoMovingTestPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory create(
      Provider<LoneWorkerNoMovingTestPresenter<LoneWorkerNoMovingTestMvpView>> presenterProvider) {
    return new LoneWorkerModule_ProvideLoneWorkerNoMovingTestPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory(presenterProvider);
  }

  /**
   * Lets callers reach the module method without a factory instance. A null returned by
   * LoneWorkerModule becomes a NullPointerException here rather than an injected null.
   */
  public static LoneWorkerNoMovingTestMvpPresenter<LoneWorkerNoMovingTestMvpView> provideLoneWorkerNoMovingTestPresenter$SGUARD_v_2_32_1_SGUARDRelease(
      LoneWorkerNoMovingTestPresenter<LoneWorkerNoMovingTestMvpView> presenter) {
    return Preconditions.checkNotNull(LoneWorkerModule.provideLoneWorkerNoMovingTestPresenter$SGUARD_v_2_32_1_SGUARDRelease(presenter));
  }
}
