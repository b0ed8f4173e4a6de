/*
 * Builds MessagePresenter instances for dependency injection by holding three providers and, on
 * each get, pulling one value from each and handing them to the static newInstance, which calls
 * the presenter constructor. create only wraps the providers, so no dependency is fetched until
 * get runs.
 */
package ch.galvonix.insta.app.ui.chatdetail.message;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class MessagePresenter_Factory<V extends MessageMvpView>
    implements Factory<MessagePresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public MessagePresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public MessagePresenter<V> get() {
    // The providers are asked again on every call, so whether two presenters share a DataManager,
    // scheduler or disposable container depends on how each provider is scoped.
    return newInstance(
        dataManagerProvider.get(),
        schedulerProvider.get(),
        compositeDisposableProvider.get());
  }

  public static <V extends MessageMvpView> MessagePresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new MessagePresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * This path lets a caller build the presenter directly when the three dependencies are already
   * at hand. V is chosen by the caller and, through erasure, is not checked at runtime.
   */
  public static <V extends MessageMvpView> MessagePresenter<V> newInstance(DataManager dataManager,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new MessagePresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
