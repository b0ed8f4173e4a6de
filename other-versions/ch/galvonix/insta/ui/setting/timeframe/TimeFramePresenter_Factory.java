/*
 * Creates TimeFramePresenter instances from three providers for the dependency graph. get() pulls
 * a data manager, a scheduler provider and a disposable container from the providers on every call
 * and passes them to newInstance, which always constructs a new presenter. The static create
 * builds the factory itself, and newInstance can be used on its own when the three dependencies
 * are already at hand.
 */
package ch.galvonix.insta.ui.setting.timeframe;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * @see TimeFramePresenter for explanation of functionality.
 */
public final class TimeFramePresenter_Factory<V extends TimeFrameDialogMvpView>
        implements Provider<TimeFramePresenter<V>> {
  /**
   * Each provider is queried on every get(), so whether the returned objects are shared depends on
   * how these providers are scoped.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public TimeFramePresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public TimeFramePresenter<V> get() {
    return newInstance(
        dataManagerProvider.get(),
        schedulerProvider.get(),
        compositeDisposableProvider.get());
  }

  public static <V extends TimeFrameDialogMvpView> TimeFramePresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new TimeFramePresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends TimeFrameDialogMvpView> TimeFramePresenter<V> newInstance(
      DataManager dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new TimeFramePresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
