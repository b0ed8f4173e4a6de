/*
 * Provides HomeWPFragmentMvpPresenter for HomeWPFragmentMvpView. get() takes a concrete
 * HomeWPFragmentPresenter from presenterProvider, passes it to
 * ActivityModule.provideHomeWPFragmentMvpPresenter and returns the null-checked result. No value
 * survives between calls, so instance sharing rests on how the provider and the module are scoped.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.ui.waypoint_tracking.condition.HomeWPFragmentMvpPresenter;
import ch.galvonix.insta.app.ui.waypoint_tracking.condition.HomeWPFragmentMvpView;
import ch.galvonix.insta.app.ui.waypoint_tracking.condition.HomeWPFragmentPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideHomeWPFragmentMvpPresenterFactory implements Factory<HomeWPFragmentMvpPresenter<HomeWPFragmentMvpView>> {
  private final ActivityModule module;

  /**
   * Queried only in get(), once per call; its scope decides whether repeated requests see the same
   * concrete presenter.
   */
  private final Provider<HomeWPFragmentPresenter<HomeWPFragmentMvpView>> presenterProvider;

  public ActivityModule_ProvideHomeWPFragmentMvpPresenterFactory(ActivityModule module,
      Provider<HomeWPFragmentPresenter<HomeWPFragmentMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Resolves the presenter before the module call, so provider failures surface first.
   */
  @Override
  public HomeWPFragmentMvpPresenter<HomeWPFragmentMvpView> get() {
    return provideHomeWPFragmentMvpPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideHomeWPFragmentMvpPresenterFactory create(
      ActivityModule module,
      Provider<HomeWPFragmentPresenter<HomeWPFragmentMvpView>> presenterProvider) {
    return new ActivityModule_ProvideHomeWPFragmentMvpPresenterFactory(module, presenterProvider);
  }

  public static HomeWPFragmentMvpPresenter<HomeWPFragmentMvpView> provideHomeWPFragmentMvpPresenter(
      ActivityModule instance, HomeWPFragmentPresenter<HomeWPFragmentMvpView> presenter) {
    // A null instance throws NullPointerException before Preconditions.checkNotNullFromProvides; the cast restores
    // HomeWPFragmentMvpPresenter and throws ClassCastException on mismatch.
    return (HomeWPFragmentMvpPresenter) Preconditions.checkNotNullFromProvides(instance.provideHomeWPFragmentMvpPresenter(presenter));
  }
}
