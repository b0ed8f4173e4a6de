/*
 * Binds the lone-worker activation tab presenter to its MVP interface. The factory wraps a
 * Provider of the concrete LoneWorkerActivationTabPresenter, and each get() resolves it and routes
 * it through LoneWorkerModule's static provide method. The static create() and provide methods let
 * code build the factory or obtain the value directly, and both paths apply the same not-null
 * check.
 */
package ch.galvonix.insta.app.di.module.screens.loneworker;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabmain.presenter.LoneWorkerActivationTabMvpPresenter;
import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabmain.presenter.LoneWorkerActivationTabMvpView;
import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabmain.presenter.LoneWorkerActivationTabPresenter;

import javax.inject.Provider;

public final class LoneWorkerModule_ProvideLoneWorkerActivationTabPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory implements Factory<LoneWorkerActivationTabMvpPresenter<LoneWorkerActivationTabMvpView>> {
  /**
   * Stored as given and only read in get(), so no concrete presenter is built until the first
   * request.
   */
  private final Provider<LoneWorkerActivationTabPresenter<LoneWorkerActivationTabMvpView>> presenterProvider;

  public LoneWorkerModule_ProvideLoneWorkerActivationTabPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory(
      Provider<LoneWorkerActivationTabPresenter<LoneWorkerActivationTabMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LoneWorkerActivationTabMvpPresenter<LoneWorkerActivationTabMvpView> get() {
    return provideLoneWorkerActivationTabPresenter$SGUARD_v_2_32_1_SGUARDRelease(presenterProvider.get());
  }

  public static LoneWorkerModule_ProvideLoneWorkerActivationTabPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory create(
      Provider<LoneWorkerActivationTabPresenter<LoneWorkerActivationTabMvpView>> presenterProvider) {
    return new LoneWorkerModule_ProvideLoneWorkerActivationTabPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory(presenterProvider);
  }

  public static LoneWorkerActivationTabMvpPresenter<LoneWorkerActivationTabMvpView> provideLoneWorkerActivationTabPresenter$SGUARD_v_2_32_1_SGUARDRelease(
      LoneWorkerActivationTabPresenter<LoneWorkerActivationTabMvpView> presenter) {
    // A null from the module method becomes a NullPointerException here rather than being returned
    // to the caller.
    return Preconditions.checkNotNullFromProvides(LoneWorkerModule.provideLoneWorkerActivationTabPresenter$SGUARD_v_2_32_1_SGUARDRelease(presenter));
  }
}
