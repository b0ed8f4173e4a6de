package ch.galvonix.insta.app.ui.postlogdetail.postlog;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Dagger factory for the presenter. Each get() call draws fresh values from the data manager,
 * scheduler and disposable providers and builds a new presenter, so presenters are not shared
 * unless a provider returns the same object. create only wraps the three providers. newInstance
 * builds a presenter directly from given values without any providers. The view type V is not
 * checked here; it comes only from the caller's generic argument.
 */
public final class AlarmPostLogDetailPresenter_Factory<V extends AlarmPostLogDetailMvpView> implements Factory<AlarmPostLogDetailPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public AlarmPostLogDetailPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public AlarmPostLogDetailPresenter<V> get() {
    // Calls each provider in turn on every invocation, then delegates to newInstance so both paths
    // construct the presenter the same way.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends AlarmPostLogDetailMvpView> AlarmPostLogDetailPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new AlarmPostLogDetailPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends AlarmPostLogDetailMvpView> AlarmPostLogDetailPresenter<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new AlarmPostLogDetailPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
