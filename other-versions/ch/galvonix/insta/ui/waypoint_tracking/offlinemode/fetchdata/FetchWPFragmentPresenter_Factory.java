/*
 * Makes FetchWPFragmentPresenter objects from a data manager, a scheduler source and a disposable
 * container. The factory itself stores only providers and resolves nothing until get runs. Then it
 * builds a fresh presenter from new provider lookups on every call. newInstance is the direct path
 * for callers that already hold the three dependencies.
 */
package ch.galvonix.insta.ui.waypoint_tracking.offlinemode.fetchdata;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FetchWPFragmentPresenter_Factory<V extends FetchWPFragmentMvpView> implements Provider {
  /**
   * The three provider fields stay fixed for the factory's life; only what they hand out can
   * differ between get calls.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public FetchWPFragmentPresenter_Factory(final Provider<DataManager> dataManagerProvider, final Provider<SchedulerProvider> schedulerProvider, final Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  public static <V extends FetchWPFragmentMvpView> FetchWPFragmentPresenter_Factory<V> create(final Provider<DataManager> dataManagerProvider, final Provider<SchedulerProvider> schedulerProvider, final Provider<CompositeDisposable> compositeDisposableProvider) {
    return new FetchWPFragmentPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends FetchWPFragmentMvpView> FetchWPFragmentPresenter<V> newInstance(final DataManager dataManager, final SchedulerProvider schedulerProvider, final CompositeDisposable compositeDisposable) {
    // No provider is involved here, so the caller alone decides whether the dependencies are
    // shared or new.
    return new FetchWPFragmentPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }

  @Override
  public FetchWPFragmentPresenter<V> get() {
    // The providers are asked in argument order: data manager, scheduler, then disposable
    // container. An exception from one stops the presenter from being built.
    return new FetchWPFragmentPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }
}
