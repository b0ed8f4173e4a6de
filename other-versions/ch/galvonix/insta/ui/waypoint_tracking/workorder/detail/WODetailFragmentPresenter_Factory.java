/*
 * Builds WODetailFragmentPresenter objects for dependency injection. The instance form holds three
 * providers. get() asks each provider for a value in constructor order (data manager, scheduler
 * provider, composite disposable) and passes the values to a new presenter. Every get() call
 * therefore yields a separate presenter, even when the providers hand back shared values. create()
 * only wraps the providers, and newInstance() skips them and builds from values already in hand.
 */
package ch.galvonix.insta.ui.waypoint_tracking.workorder.detail;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class WODetailFragmentPresenter_Factory<V extends WODetailFragmentMvpView> implements Provider {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public WODetailFragmentPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  public static <V extends WODetailFragmentMvpView> WODetailFragmentPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new WODetailFragmentPresenter_Factory<>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends WODetailFragmentMvpView> WODetailFragmentPresenter<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new WODetailFragmentPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }

  /**
   * V is erased at runtime, so one factory builds the same presenter whatever view subtype the
   * caller names.
   */
  @Override
  public WODetailFragmentPresenter<V> get() {
    return new WODetailFragmentPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }
}
