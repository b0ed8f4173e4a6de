/*
 * Supplies PinCodePresenter instances from three providers: DataManager, SchedulerProvider and
 * CompositeDisposable. get pulls one value from each provider and builds a new presenter through
 * newInstance, so each call returns a separate presenter. create is the static way to build the
 * factory. newInstance lets a caller build a presenter from plain values without going through
 * providers.
 */
package ch.galvonix.insta.ui.pincode;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PinCodePresenter_Factory<V extends PinCodeMvpView> implements Factory<PinCodePresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public PinCodePresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public PinCodePresenter<V> get() {
    // The dependencies are fetched in constructor order, once per get call.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends PinCodeMvpView> PinCodePresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new PinCodePresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Builds the presenter from values already in hand; the type parameter V is inferred from the
   * call site.
   */
  public static <V extends PinCodeMvpView> PinCodePresenter<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new PinCodePresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
