/*
 * Exposes the concrete LoneWorkerMainTabsPresenter under the LoneWorkerMainTabsMvpPresenter
 * interface type. The factory keeps a Provider of the concrete presenter. Each get() resolves one
 * and passes it to LoneWorkerModule's static provide method, which yields the interface-typed
 * value, and a null result is turned into an exception.
 */
package ch.galvonix.insta.app.di.module.screens.loneworker;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.presenter.LoneWorkerMainTabsMvpPresenter;
import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.presenter.LoneWorkerMainTabsMvpView;
import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.presenter.LoneWorkerMainTabsPresenter;

import javax.inject.Provider;

public final class LoneWorkerModule_ProvideLoneWorkerMainTabsMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory implements Factory<LoneWorkerMainTabsMvpPresenter<LoneWorkerMainTabsMvpView>> {
  /**
   * The only state in the class; it is set once in the constructor and read on each get().
   */
  private final Provider<LoneWorkerMainTabsPresenter<LoneWorkerMainTabsMvpView>> presenterProvider;

  public LoneWorkerModule_ProvideLoneWorkerMainTabsMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory(
      Provider<LoneWorkerMainTabsPresenter<LoneWorkerMainTabsMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LoneWorkerMainTabsMvpPresenter<LoneWorkerMainTabsMvpView> get() {
    return provideLoneWorkerMainTabsMvpPresenter$SGUARD_v_2_32_1_SGUARDRelease(presenterProvider.get());
  }

  /**
   * create() and the public constructor are equivalent; both just store the given provider.
   */
  public static LoneWorkerModule_ProvideLoneWorkerMainTabsMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory create(
      Provider<LoneWorkerMainTabsPresenter<LoneWorkerMainTabsMvpView>> presenterProvider) {
    return new LoneWorkerModule_ProvideLoneWorkerMainTabsMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory(presenterProvider);
  }

  public static LoneWorkerMainTabsMvpPresenter<LoneWorkerMainTabsMvpView> provideLoneWorkerMainTabsMvpPresenter$SGUARD_v_2_32_1_SGUARDRelease(
      LoneWorkerMainTabsPresenter<LoneWorkerMainTabsMvpView> presenter) {
    // Callers that hold a concrete presenter can call this directly and get the same not-null
    // check as get().
    return Preconditions.checkNotNullFromProvides(LoneWorkerModule.provideLoneWorkerMainTabsMvpPresenter$SGUARD_v_2_32_1_SGUARDRelease(presenter));
  }
}
