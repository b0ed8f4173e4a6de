/*
 * Creates OnDutyPresenter instances for a view type V from a DataManager, a SchedulerProvider and
 * a CompositeDisposable. get() pulls all three from its providers on each call. newInstance builds
 * the same presenter from values the caller already holds. create is a static alternative to the
 * constructor.
 */
package ch.galvonix.insta.screens.onduty;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class OnDutyPresenter_Factory<V extends OnDutyMvpView>
    implements Provider<OnDutyPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public OnDutyPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Nothing is cached here, so every call returns a new presenter. Each dependency is whatever its
   * provider returns at that moment.
   */
  @Override
  public OnDutyPresenter<V> get() {
    return new OnDutyPresenter<V>(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends OnDutyMvpView> OnDutyPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new OnDutyPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Bypasses the providers entirely, for callers that already hold the three dependencies.
   */
  public static <V extends OnDutyMvpView> OnDutyPresenter<V> newInstance(
      DataManager dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new OnDutyPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
