/*
 * Dagger factory that builds PinCodePresenter from providers of its three dependencies. get pulls
 * a value from each provider on every call and passes them to newInstance, so each get returns a
 * new presenter. create builds the factory, and newInstance builds the presenter directly.
 */
package ch.galvonix.insta.app.ui.pincode;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * The type parameter only carries the view bound through to the presenter; the factory itself
 * never uses it.
 */
public final class PinCodePresenter_Factory<V extends PinCodeMvpView> implements Factory<PinCodePresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public PinCodePresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  public static <V extends PinCodeMvpView> PinCodePresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new PinCodePresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends PinCodeMvpView> PinCodePresenter<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new PinCodePresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }

  @Override
  public PinCodePresenter<V> get() {
    // Arguments are fetched in constructor order: data manager, scheduler provider, then composite
    // disposable.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }
}
