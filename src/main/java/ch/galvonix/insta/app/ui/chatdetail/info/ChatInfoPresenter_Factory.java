/*
 * Supplies ChatInfoPresenter instances for dependency injection. It holds one Provider per
 * constructor argument and, on each get(), pulls values from them and builds a new presenter.
 */
package ch.galvonix.insta.app.ui.chatdetail.info;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ChatInfoPresenter_Factory<V extends ChatInfoMvpView> implements Factory<ChatInfoPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ChatInfoPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ChatInfoPresenter<V> get() {
    // Every call constructs a new presenter; whether its arguments are shared depends on the
    // providers' own scoping.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Static entry for wiring the factory from providers; the caller picks the presenter's view type
   * through V.
   */
  public static <V extends ChatInfoMvpView> ChatInfoPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ChatInfoPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Builds a presenter directly from dependencies that are already resolved, bypassing the
   * providers.
   */
  public static <V extends ChatInfoMvpView> ChatInfoPresenter<V> newInstance(DataManager dataManager,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new ChatInfoPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
