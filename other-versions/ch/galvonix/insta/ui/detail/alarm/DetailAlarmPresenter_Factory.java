/*
 * Builds DetailAlarmPresenter instances from three providers: a data manager, a scheduler provider
 * and a composite disposable. get reads each provider again, so every call returns a new
 * presenter. create wraps providers in a factory, while newInstance builds a presenter directly
 * from values already resolved.
 */
package ch.galvonix.insta.ui.detail.alarm;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DetailAlarmPresenter_Factory<V extends DetailAlarmMvpView>
    implements Provider<DetailAlarmPresenter<V>> {
  /**
   * Stored as providers so that each presenter receives its dependencies when it is made.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public DetailAlarmPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public DetailAlarmPresenter<V> get() {
    // Arguments follow the presenter constructor order. If a provider returns the same instance
    // every time, for example one composite disposable, presenters built here share that instance.
    return new DetailAlarmPresenter<V>(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends DetailAlarmMvpView> DetailAlarmPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new DetailAlarmPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /** Proxies {@link DetailAlarmPresenter#DetailAlarmPresenter(DataManager, SchedulerProvider, CompositeDisposable)}. */
  public static <V extends DetailAlarmMvpView> DetailAlarmPresenter<V> newInstance(
      DataManager dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new DetailAlarmPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
