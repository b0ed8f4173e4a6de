/*
 * Exposes the vertical test presenter to the graph as the LoneWorkerVerticalTestMvpPresenter
 * interface, taking the concrete LoneWorkerVerticalTestPresenter from a stored provider. On every
 * get() call, one concrete presenter is fetched and given to LoneWorkerModule through the static
 * provide method. The module's result is checked for null before being returned.
 */
package ch.galvonix.insta.app.di.module.screens.loneworker;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.screens.loneworker.tests.vertical.presenter.LoneWorkerVerticalTestMvpPresenter;
import ch.galvonix.insta.app.screens.loneworker.tests.vertical.presenter.LoneWorkerVerticalTestMvpView;
import ch.galvonix.insta.app.screens.loneworker.tests.vertical.presenter.LoneWorkerVerticalTestPresenter;

import javax.inject.Provider;

public final class LoneWorkerModule_ProvideLoneWorkerVerticalTestPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory implements Factory<LoneWorkerVerticalTestMvpPresenter<LoneWorkerVerticalTestMvpView>> {
  /**
   * Resolved lazily inside get(), never in the constructor. Its own scoping, not this class,
   * decides whether repeated calls share a presenter.
   */
  private final Provider<LoneWorkerVerticalTestPresenter<LoneWorkerVerticalTestMvpView>> presenterProvider;

  public LoneWorkerModule_ProvideLoneWorkerVerticalTestPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory(
      Provider<LoneWorkerVerticalTestPresenter<LoneWorkerVerticalTestMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LoneWorkerVerticalTestMvpPresenter<LoneWorkerVerticalTestMvpView> get() {
    // Every call repeats both the provider lookup and the module call.
    return provideLoneWorkerVerticalTestPresenter$SGUARD_v_2_32_1_SGUARDRelease(presenterProvider.get());
  }

  public static LoneWorkerModule_ProvideLoneWorkerVerticalTestPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory create(
      Provider<LoneWorkerVerticalTestPresenter<LoneWorkerVerticalTestMvpView>> presenterProvider) {
    return new LoneWorkerModule_ProvideLoneWorkerVerticalTestPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory(presenterProvider);
  }

  /**
   * Lets callers convert a presenter they already hold without building a factory. A null from the
   * module method raises NullPointerException here.
   */
  public static LoneWorkerVerticalTestMvpPresenter<LoneWorkerVerticalTestMvpView> provideLoneWorkerVerticalTestPresenter$SGUARD_v_2_32_1_SGUARDRelease(
      LoneWorkerVerticalTestPresenter<LoneWorkerVerticalTestMvpView> presenter) {
    return Preconditions.checkNotNull(LoneWorkerModule.provideLoneWorkerVerticalTestPresenter$SGUARD_v_2_32_1_SGUARDRelease(presenter));
  }
}
