/*
 * Supplies the lone-workers screen's presenter under its MVP interface type. get() asks the stored
 * provider for a concrete LoneWorkersPresenter, hands it to the module's static provider method
 * and returns the non-null result. This class keeps no state beyond that one provider, so each
 * get() call resolves the provider again. Whether that yields a new presenter depends on the
 * provider, not on this class.
 */
package ch.galvonix.insta.app.di.module.screens.loneworkers;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.screens.loneworkers.LoneWorkersMvpPresenter;
import ch.galvonix.insta.app.screens.loneworkers.LoneWorkersMvpView;
import ch.galvonix.insta.app.screens.loneworkers.LoneWorkersPresenter;

import javax.inject.Provider;

public final class LoneWorkersModule_ProvideLoneWorkersMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory implements Factory<LoneWorkersMvpPresenter<LoneWorkersMvpView>> {
  /**
   * This is read only inside get(), never in the constructor, so building the factory does not
   * build the presenter.
   */
  private final Provider<LoneWorkersPresenter<LoneWorkersMvpView>> presenterProvider;

  public LoneWorkersModule_ProvideLoneWorkersMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory(
      Provider<LoneWorkersPresenter<LoneWorkersMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LoneWorkersMvpPresenter<LoneWorkersMvpView> get() {
    return provideLoneWorkersMvpPresenter$SGUARD_v_2_32_1_SGUARDRelease(presenterProvider.get());
  }

  /**
   * Static counterpart of the constructor, which it calls with the same provider and nothing else.
   */
  public static LoneWorkersModule_ProvideLoneWorkersMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory create(
      Provider<LoneWorkersPresenter<LoneWorkersMvpView>> presenterProvider) {
    return new LoneWorkersModule_ProvideLoneWorkersMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory(presenterProvider);
  }

  public static LoneWorkersMvpPresenter<LoneWorkersMvpView> provideLoneWorkersMvpPresenter$SGUARD_v_2_32_1_SGUARDRelease(
      LoneWorkersPresenter<LoneWorkersMvpView> presenter) {
    // The module's result goes through Preconditions.checkNotNullFromProvides before the cast. The cast is to the raw interface
    // type, so the view type argument is not checked at runtime.
    return (LoneWorkersMvpPresenter) Preconditions.checkNotNullFromProvides(
        LoneWorkersModule.provideLoneWorkersMvpPresenter$SGUARD_v_2_32_1_SGUARDRelease(presenter));
  }
}
