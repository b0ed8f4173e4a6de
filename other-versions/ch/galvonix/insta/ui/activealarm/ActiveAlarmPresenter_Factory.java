/*
 * Supplies ActiveAlarmPresenter instances from three providers. get() takes a value from each
 * provider, in the order data manager, scheduler provider, composite disposable, and builds a new
 * presenter through newInstance, so each call returns a separate presenter. create and newInstance
 * are static entry points that build the factory or the presenter directly.
 */
package ch.galvonix.insta.ui.activealarm;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ActiveAlarmPresenter_Factory<V extends ActiveAlarmMvpView>
    implements Provider<ActiveAlarmPresenter<V>> {
  /**
   * The providers are held rather than resolved up front, so values are taken at each get() call.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ActiveAlarmPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ActiveAlarmPresenter<V> get() {
    return newInstance(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends ActiveAlarmMvpView> ActiveAlarmPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ActiveAlarmPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends ActiveAlarmMvpView> ActiveAlarmPresenter<V> newInstance(
      DataManager dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new ActiveAlarmPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
