/*
 * Creates VerifyChannelPresenter objects for dependency injection. get pulls one value from each
 * of the three providers on every call and passes them to newInstance, so every get builds a new
 * presenter. create wraps the providers in a factory, and newInstance builds a presenter directly
 * from ready values.
 */
package ch.galvonix.insta.app.ui.verifychannel;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class VerifyChannelPresenter_Factory<V extends VerifyChannelMvpView> implements Factory<VerifyChannelPresenter<V>> {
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
    // The arguments follow the presenter constructor's order: data manager, scheduler provider,
    // composite disposable.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends VerifyChannelMvpView> VerifyChannelPresenter_Factory<V> create(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new VerifyChannelPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Lets callers build a presenter from ready values without any providers, for example when the
   * dependencies are already at hand.
   */
  public static <V extends VerifyChannelMvpView> VerifyChannelPresenter<V> newInstance(DataManager dataManager,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new VerifyChannelPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
