/*
 * Supplies AltNativeLoginPresenter instances for Dagger. The factory holds providers for the
 * DataManager, SchedulerProvider and CompositeDisposable; each get() asks all three for a value
 * and passes them to newInstance, which only calls the presenter's injected constructor. create
 * wraps the providers in a new factory, so whether presenters share these objects depends on what
 * the providers return.
 */
package ch.galvonix.insta.app.ui.altnative;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AltNativeLoginPresenter_Factory<V extends AltNativeLoginMvpView> implements Factory<AltNativeLoginPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public AltNativeLoginPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public AltNativeLoginPresenter<V> get() {
    // The providers are queried on every call, so each call returns a new presenter.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends AltNativeLoginMvpView> AltNativeLoginPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new AltNativeLoginPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Lets callers build a presenter from ready-made dependencies without going through providers.
   */
  public static <V extends AltNativeLoginMvpView> AltNativeLoginPresenter<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new AltNativeLoginPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
