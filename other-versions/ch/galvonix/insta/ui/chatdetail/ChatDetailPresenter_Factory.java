/*
 * Builds ChatDetailPresenter instances for dependency injection by taking a DataManager, a
 * SchedulerProvider and a CompositeDisposable from three Providers on each get call. The static
 * create method wraps the three providers in a new factory. newInstance bypasses providers and
 * takes ready-made dependencies directly.
 */
package ch.galvonix.insta.ui.chatdetail;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ChatDetailPresenter_Factory<V extends ChatDetailMvpView>
    implements Provider<ChatDetailPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ChatDetailPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ChatDetailPresenter<V> get() {
    // Every call asks all three providers again, so sharing of dependencies between presenters
    // depends on the providers' scoping, not on this class.
    return new ChatDetailPresenter<V>(
        dataManagerProvider.get(),
        schedulerProvider.get(),
        compositeDisposableProvider.get());
  }

  /**
   * The view type parameter is fixed per factory at the call site, and the providers are stored as
   * given.
   */
  public static <V extends ChatDetailMvpView> ChatDetailPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ChatDetailPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * For callers that already hold the dependencies; no provider is consulted.
   */
  public static <V extends ChatDetailMvpView> ChatDetailPresenter<V> newInstance(
      DataManager dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new ChatDetailPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
