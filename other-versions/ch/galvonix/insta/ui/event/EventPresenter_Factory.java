/*
 * Builds EventPresenter instances for dependency injection from one Provider per constructor
 * argument. Callers obtain the factory through create, and each get call pulls a value from all
 * three providers and passes them to newInstance. Nothing is cached here, so any sharing of
 * presenters depends on what the providers themselves return.
 */
package ch.galvonix.insta.ui.event;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class EventPresenter_Factory<V extends EventMvpView> implements Provider<EventPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public EventPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public EventPresenter<V> get() {
    // Providers are read in constructor-argument order: data manager, scheduler provider, then
    // composite disposable.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends EventMvpView> EventPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new EventPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Lets a caller build the presenter directly from ready values without wrapping them in
   * providers; V is fixed only at compile time.
   */
  public static <V extends EventMvpView> EventPresenter<V> newInstance(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new EventPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
