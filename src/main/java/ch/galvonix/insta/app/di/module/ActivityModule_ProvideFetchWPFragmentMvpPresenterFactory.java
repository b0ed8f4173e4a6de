/*
 * Supplies FetchWPFragmentMvpPresenter by passing a FetchWPFragmentPresenter from the injected
 * provider to ActivityModule.provideFetchWPFragmentMvpPresenter. The factory stores just these two
 * references and repeats the provider lookup and module call on every get().
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.ui.waypoint_tracking.offlinemode.fetchdata.FetchWPFragmentMvpPresenter;
import ch.galvonix.insta.app.ui.waypoint_tracking.offlinemode.fetchdata.FetchWPFragmentMvpView;
import ch.galvonix.insta.app.ui.waypoint_tracking.offlinemode.fetchdata.FetchWPFragmentPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideFetchWPFragmentMvpPresenterFactory
    implements Factory<FetchWPFragmentMvpPresenter<FetchWPFragmentMvpView>> {
  private final ActivityModule module;

  private final Provider<FetchWPFragmentPresenter<FetchWPFragmentMvpView>> presenterProvider;

  public ActivityModule_ProvideFetchWPFragmentMvpPresenterFactory(
      ActivityModule module,
      Provider<FetchWPFragmentPresenter<FetchWPFragmentMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public FetchWPFragmentMvpPresenter<FetchWPFragmentMvpView> get() {
    // The argument presenterProvider.get() is evaluated before the static helper runs, so a null
    // module shows up only after a presenter has been obtained.
    return provideFetchWPFragmentMvpPresenter(module, presenterProvider.get());
  }

  /**
   * Same as the public constructor; neither validates its arguments.
   */
  public static ActivityModule_ProvideFetchWPFragmentMvpPresenterFactory create(
      ActivityModule module,
      Provider<FetchWPFragmentPresenter<FetchWPFragmentMvpView>> presenterProvider) {
    return new ActivityModule_ProvideFetchWPFragmentMvpPresenterFactory(
        module, presenterProvider);
  }

  public static FetchWPFragmentMvpPresenter<FetchWPFragmentMvpView>
      provideFetchWPFragmentMvpPresenter(
          ActivityModule instance, FetchWPFragmentPresenter<FetchWPFragmentMvpView> presenter) {
    // A null instance throws NullPointerException, and a null module result is rejected by
    // checkNotNullFromProvides the same way.
    return Preconditions.checkNotNullFromProvides(instance.provideFetchWPFragmentMvpPresenter(presenter));
  }
}
