/*
 * Builds DetailAlarmPresenter for dependency injection. It holds providers for the presenter's
 * three constructor arguments; create only wraps them, and nothing is resolved until get asks each
 * provider and passes the results to newInstance.
 */
package ch.galvonix.insta.app.screens.events.detail.alarm;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DetailAlarmPresenter_Factory<V extends DetailAlarmMvpView> implements Factory<DetailAlarmPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public DetailAlarmPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public DetailAlarmPresenter<V> get() {
    // Every call to get resolves each provider again and returns a new presenter, so any sharing
    // of DataManager, SchedulerProvider or CompositeDisposable comes from how those providers are
    // scoped.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends DetailAlarmMvpView> DetailAlarmPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new DetailAlarmPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Calls the constructor with the arguments in the same order, so a presenter can be built
   * without going through providers.
   */
  public static <V extends DetailAlarmMvpView> DetailAlarmPresenter<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new DetailAlarmPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
