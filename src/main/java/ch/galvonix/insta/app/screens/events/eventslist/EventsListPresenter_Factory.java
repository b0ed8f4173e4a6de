/*
 * Creates EventsListPresenter instances for Dagger. The constructor or create stores providers for
 * the DataManager, the SchedulerProvider and the CompositeDisposable. get asks each provider for a
 * value and passes the values to newInstance, which calls the presenter's constructor. The type
 * parameter V only follows the presenter's view type through to the result.
 */
package ch.galvonix.insta.app.screens.events.eventslist;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class EventsListPresenter_Factory<V extends EventsListMvpView> implements Factory<EventsListPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public EventsListPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public EventsListPresenter<V> get() {
    // Every call to get builds a new presenter. Whether the disposable and the other dependencies
    // are shared depends on what the providers return.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends EventsListMvpView> EventsListPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new EventsListPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * newInstance lets code build a presenter from values it already holds, without going through
   * any providers.
   */
  public static <V extends EventsListMvpView> EventsListPresenter<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new EventsListPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
