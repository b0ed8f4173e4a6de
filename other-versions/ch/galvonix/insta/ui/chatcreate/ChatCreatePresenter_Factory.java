/*
 * Builds ChatCreatePresenter instances for dependency injection by taking a DataManager, a
 * SchedulerProvider and a CompositeDisposable from three Providers each time get is called. The
 * static create method wraps the three providers in a new factory. newInstance skips providers
 * entirely and builds the presenter from dependencies the caller already holds.
 */
package ch.galvonix.insta.ui.chatcreate;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ChatCreatePresenter_Factory<V extends ChatCreateMvpView>
    implements Provider<ChatCreatePresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ChatCreatePresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ChatCreatePresenter<V> get() {
    // Each call asks every provider again, so whether presenters share a DataManager or disposable
    // container depends on how those providers are scoped, not on this class.
    return new ChatCreatePresenter<V>(
        dataManagerProvider.get(),
        schedulerProvider.get(),
        compositeDisposableProvider.get());
  }

  /**
   * The type parameter is chosen at the call site, so one set of providers can back factories for
   * different view types.
   */
  public static <V extends ChatCreateMvpView> ChatCreatePresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ChatCreatePresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * For callers that hold resolved instances rather than providers; no provider is consulted.
   */
  public static <V extends ChatCreateMvpView> ChatCreatePresenter<V> newInstance(
      DataManager dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new ChatCreatePresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
