/*
 * Creates TimeFramePresenter instances from three dependency providers. get asks each provider for
 * a value on every call and builds a new presenter with them, so each call returns a distinct
 * presenter object. create wraps a set of providers in a factory. newInstance builds a presenter
 * straight from ready dependencies, and get routes through it so both paths construct presenters
 * the same way.
 */
package ch.galvonix.insta.app.ui.setting.timeframe;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class TimeFramePresenter_Factory<V extends TimeFrameDialogMvpView>
    implements Factory<TimeFramePresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public TimeFramePresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public TimeFramePresenter<V> get() {
    // Each call queries every provider once, in constructor argument order.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends TimeFrameDialogMvpView> TimeFramePresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new TimeFramePresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends TimeFrameDialogMvpView> TimeFramePresenter<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new TimeFramePresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
