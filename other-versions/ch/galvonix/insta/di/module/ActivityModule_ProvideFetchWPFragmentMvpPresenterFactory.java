/*
 * Supplies the FetchWPFragmentPresenter to consumers through its FetchWPFragmentMvpPresenter
 * interface. Each get() obtains the concrete presenter from the stored provider, hands it to the
 * module's provideFetchWPFragmentMvpPresenter and returns the result. A null result raises a
 * NullPointerException. create() is a thin constructor wrapper, and the static proxy performs the
 * module call with a presenter the caller supplies.
 */
package ch.galvonix.insta.di.module;

import ch.galvonix.insta.ui.waypoint_tracking.offlinemode.fetchdata.FetchWPFragmentMvpPresenter;
import ch.galvonix.insta.ui.waypoint_tracking.offlinemode.fetchdata.FetchWPFragmentMvpView;
import ch.galvonix.insta.ui.waypoint_tracking.offlinemode.fetchdata.FetchWPFragmentPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityModule_ProvideFetchWPFragmentMvpPresenterFactory
    implements Provider<FetchWPFragmentMvpPresenter<FetchWPFragmentMvpView>> {
  private final ActivityModule module;

  /**
   * Consulted on every get(). Whether that yields one shared presenter or a new one per call
   * depends on how this provider is bound.
   */
  private final Provider<FetchWPFragmentPresenter<FetchWPFragmentMvpView>> presenterProvider;

  public ActivityModule_ProvideFetchWPFragmentMvpPresenterFactory(
      ActivityModule module,
      Provider<FetchWPFragmentPresenter<FetchWPFragmentMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public FetchWPFragmentMvpPresenter<FetchWPFragmentMvpView> get() {
    // Provider first, module second. The module never sees a presenter that failed to build, and
    // its null return is not passed on.
    return Preconditions.checkNotNull(
        module.provideFetchWPFragmentMvpPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideFetchWPFragmentMvpPresenterFactory create(
      ActivityModule module,
      Provider<FetchWPFragmentPresenter<FetchWPFragmentMvpView>> presenterProvider) {
    return new ActivityModule_ProvideFetchWPFragmentMvpPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideFetchWPFragmentMvpPresenter(FetchWPFragmentPresenter)}. */
  public static FetchWPFragmentMvpPresenter<FetchWPFragmentMvpView>
      provideFetchWPFragmentMvpPresenter(
          ActivityModule instance, FetchWPFragmentPresenter<FetchWPFragmentMvpView> presenter) {
    // Same module call and null check as get(), without any provider lookup.
    return Preconditions.checkNotNull(
        instance.provideFetchWPFragmentMvpPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
