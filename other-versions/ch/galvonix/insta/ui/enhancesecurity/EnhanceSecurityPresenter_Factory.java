/*
 * Dagger-style provider that builds EnhanceSecurityPresenter from three injected providers. get()
 * pulls a DataManager, a SchedulerProvider and a CompositeDisposable on each call and passes them
 * to newInstance, so each get returns a new presenter. create only wraps the providers, and
 * newInstance can be called directly with ready objects.
 */
package ch.galvonix.insta.ui.enhancesecurity;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Implements the raw Provider type, so callers that use it through that interface receive Object
 * rather than the presenter type.
 */
public final class EnhanceSecurityPresenter_Factory<V extends EnhanceSecurityMvpView> implements
        Provider {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public EnhanceSecurityPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public EnhanceSecurityPresenter<V> get() {
    // Each provider is queried at call time, not in the constructor, so whether the dependencies
    // are shared is decided by those providers.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(),
        compositeDisposableProvider.get());
  }

  public static <V extends EnhanceSecurityMvpView> EnhanceSecurityPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new EnhanceSecurityPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends EnhanceSecurityMvpView> EnhanceSecurityPresenter<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new EnhanceSecurityPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
