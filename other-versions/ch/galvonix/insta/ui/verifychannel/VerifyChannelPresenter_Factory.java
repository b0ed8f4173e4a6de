/*
 * Dagger provider that builds a new VerifyChannelPresenter on each get call from a DataManager,
 * SchedulerProvider and CompositeDisposable pulled from its three providers. create wraps the
 * providers in a factory, while newInstance builds a presenter from values already in hand. The
 * view type V is fixed only by the caller's generic type and is not checked at runtime.
 */
package ch.galvonix.insta.ui.verifychannel;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class VerifyChannelPresenter_Factory<V extends VerifyChannelMvpView> implements Provider<VerifyChannelPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public VerifyChannelPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public VerifyChannelPresenter<V> get() {
    // Each call asks every provider again, so whether presenters share a data manager, scheduler
    // provider or disposable container depends on how those providers are scoped.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Only stores the providers; no dependency is requested until get runs.
   */
  public static <V extends VerifyChannelMvpView> VerifyChannelPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new VerifyChannelPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends VerifyChannelMvpView> VerifyChannelPresenter<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new VerifyChannelPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
