/*
 * Builds AltNativeLoginPresenter instances for injection from three held providers: data manager,
 * schedulers and disposable container. Each get call asks every provider afresh and passes the
 * results to newInstance, so each call yields a new presenter. Any sharing of the data manager,
 * schedulers or disposable container between presenters comes from how those providers are scoped.
 */
package ch.galvonix.insta.ui.altnative;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AltNativeLoginPresenter_Factory<V extends AltNativeLoginMvpView> implements Provider<AltNativeLoginPresenter<V>> {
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
    // The providers are read in the constructor's parameter order, so a provider that is not
    // scoped gives each presenter its own CompositeDisposable.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends AltNativeLoginMvpView> AltNativeLoginPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new AltNativeLoginPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Builds a presenter directly from dependencies that are already resolved, without going through
   * the providers.
   */
  public static <V extends AltNativeLoginMvpView> AltNativeLoginPresenter<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new AltNativeLoginPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
