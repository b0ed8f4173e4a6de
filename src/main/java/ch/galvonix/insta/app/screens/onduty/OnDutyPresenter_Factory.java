/*
 * Creates OnDutyPresenter objects from providers for a DataManager, a SchedulerProvider and a
 * CompositeDisposable. get() reads all three providers on every call and builds a new presenter
 * through newInstance, so the factory itself holds no presenter. create and the public constructor
 * are interchangeable ways to build the factory. V only fixes the view type the returned presenter
 * is declared for.
 */
package ch.galvonix.insta.app.screens.onduty;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class OnDutyPresenter_Factory<V extends OnDutyMvpView> implements Factory<OnDutyPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public OnDutyPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public OnDutyPresenter<V> get() {
    // Provider reads happen in argument order, data manager first. A failure in any of them means
    // no presenter is built.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends OnDutyMvpView> OnDutyPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new OnDutyPresenter_Factory<>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends OnDutyMvpView> OnDutyPresenter<V> newInstance(DataManager dataManager,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    // The diamond takes V from the method's return type, so callers get an OnDutyPresenter<V>
    // without a cast.
    return new OnDutyPresenter<>(dataManager, schedulerProvider, compositeDisposable);
  }
}
