/*
 * Creates LoneWorkerActivationTabPresenter objects typed to a view V that extends
 * LoneWorkerActivationTabMvpView. The instance path, get(), draws a DataManager, a
 * SchedulerProvider and a CompositeDisposable from the providers stored by the constructor. It
 * then hands them to newInstance. The static newInstance path takes the same three values
 * directly.
 */
package ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabmain.presenter;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class LoneWorkerActivationTabPresenter_Factory<
        V extends LoneWorkerActivationTabMvpView>
    implements Factory<LoneWorkerActivationTabPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  // Providers are kept as given and none is called here. A provider that cannot yet produce its
  // value does not fail until get() runs.
  public LoneWorkerActivationTabPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public LoneWorkerActivationTabPresenter<V> get() {
    // Calls the three providers left to right in constructor-parameter order. If any of them
    // throws, construction stops with that exception.
    return newInstance(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends LoneWorkerActivationTabMvpView>
      LoneWorkerActivationTabPresenter_Factory<V> create(
          Provider<DataManager> dataManagerProvider,
          Provider<SchedulerProvider> schedulerProvider,
          Provider<CompositeDisposable> compositeDisposableProvider) {
    return new LoneWorkerActivationTabPresenter_Factory<>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends LoneWorkerActivationTabMvpView>
      LoneWorkerActivationTabPresenter<V> newInstance(
          DataManager dataManager,
          SchedulerProvider schedulerProvider,
          CompositeDisposable compositeDisposable) {
    // Argument order must match the presenter constructor: data manager, then scheduler provider,
    // then composite disposable.
    return new LoneWorkerActivationTabPresenter<V>(
        dataManager, schedulerProvider, compositeDisposable);
  }
}
