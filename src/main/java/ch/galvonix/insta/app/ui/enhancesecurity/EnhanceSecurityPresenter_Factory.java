/*
 * Builds EnhanceSecurityPresenter instances from three providers: get pulls one value from each
 * and passes them to newInstance, which calls the constructor. create only wraps the providers,
 * and every get or newInstance call constructs a new presenter.
 */
package ch.galvonix.insta.app.ui.enhancesecurity;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class EnhanceSecurityPresenter_Factory<V extends EnhanceSecurityMvpView> implements Factory<EnhanceSecurityPresenter<V>> {
  private final  Provider<DataManager> dataManagerProvider;

  private final  Provider<SchedulerProvider> schedulerProvider;

  private final  Provider<CompositeDisposable> compositeDisposableProvider;

  public EnhanceSecurityPresenter_Factory(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public EnhanceSecurityPresenter<V> get() {
    // Providers are read in constructor order: data manager, scheduler, disposable container.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends EnhanceSecurityMvpView> EnhanceSecurityPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    return new EnhanceSecurityPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /** Proxies {@link EnhanceSecurityPresenter#EnhanceSecurityPresenter} */
  public static <V extends EnhanceSecurityMvpView> EnhanceSecurityPresenter<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    // Calls the injectable constructor directly, without going through any provider.
    return new EnhanceSecurityPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
