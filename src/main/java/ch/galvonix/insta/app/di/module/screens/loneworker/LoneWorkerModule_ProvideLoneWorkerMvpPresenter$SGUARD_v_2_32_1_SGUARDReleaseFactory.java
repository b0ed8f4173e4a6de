/*
 * Exposes the concrete LoneWorkerPresenter under the LoneWorkerMvpPresenter interface type. get()
 * resolves the concrete presenter from its provider and routes it through LoneWorkerModule's
 * static provide method, rejecting a null result.
 */
package ch.galvonix.insta.app.di.module.screens.loneworker;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.screens.loneworker.LoneWorkerMvpPresenter;
import ch.galvonix.insta.app.screens.loneworker.LoneWorkerMvpView;
import ch.galvonix.insta.app.screens.loneworker.LoneWorkerPresenter;

import javax.inject.Provider;

public final class LoneWorkerModule_ProvideLoneWorkerMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory implements Factory<LoneWorkerMvpPresenter<LoneWorkerMvpView>> {
  /**
   * Provider of the concrete presenter; it is resolved once per get() call and never in the
   * constructor.
   */
  private final Provider<LoneWorkerPresenter<LoneWorkerMvpView>> presenterProvider;

  public LoneWorkerModule_ProvideLoneWorkerMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory(
      Provider<LoneWorkerPresenter<LoneWorkerMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LoneWorkerMvpPresenter<LoneWorkerMvpView> get() {
    return provideLoneWorkerMvpPresenter$SGUARD_v_2_32_1_SGUARDRelease(presenterProvider.get());
  }

  public static LoneWorkerModule_ProvideLoneWorkerMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory create(
      Provider<LoneWorkerPresenter<LoneWorkerMvpView>> presenterProvider) {
    // Builds a fresh factory on each create() call, each wrapping the given provider.
    return new LoneWorkerModule_ProvideLoneWorkerMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory(presenterProvider);
  }

  public static LoneWorkerMvpPresenter<LoneWorkerMvpView> provideLoneWorkerMvpPresenter$SGUARD_v_2_32_1_SGUARDRelease(
      LoneWorkerPresenter<LoneWorkerMvpView> presenter) {
    // Static path for callers that already have the presenter; it applies the same null check as
    // get().
    return Preconditions.checkNotNullFromProvides(LoneWorkerModule.provideLoneWorkerMvpPresenter$SGUARD_v_2_32_1_SGUARDRelease(presenter));
  }
}
