/*
 * Builds ChatPresenter instances from three providers. get asks each provider for a value, in the
 * order data manager, scheduler provider, composite disposable, and builds a new presenter on
 * every call, so nothing is cached. create only wraps the providers, and newInstance builds a
 * presenter from values already in hand.
 */
package ch.galvonix.insta.ui.chat;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ChatPresenter_Factory<V extends ChatMvpView> implements Provider {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ChatPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Stores the providers only; no value is fetched until get is called.
   */
  public static <V extends ChatMvpView> ChatPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ChatPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends ChatMvpView> ChatPresenter<V> newInstance(
      DataManager dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new ChatPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }

  /**
   * A new presenter is created per call, so callers that need a single instance must keep it
   * themselves.
   */
  @Override
  public ChatPresenter<V> get() {
    return new ChatPresenter<V>(
        dataManagerProvider.get(),
        schedulerProvider.get(),
        compositeDisposableProvider.get());
  }
}
