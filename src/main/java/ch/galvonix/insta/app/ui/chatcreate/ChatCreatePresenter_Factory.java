/*
 * Builds chat-creation presenters for the dependency graph. get pulls a data manager, a scheduler
 * provider and a disposable container from their providers and passes them to newInstance. Every
 * call creates a new presenter. That presenter's constructor starts the Firebase setup, so each
 * get can also start a sign-in.
 */
package ch.galvonix.insta.app.ui.chatcreate;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ChatCreatePresenter_Factory<V extends ChatCreateMvpView>
    implements Factory<ChatCreatePresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ChatCreatePresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ChatCreatePresenter<V> get() {
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Static entry point that matches the constructor. The type parameter V is inferred at the call
   * site.
   */
  public static <V extends ChatCreateMvpView> ChatCreatePresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ChatCreatePresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Constructs the presenter directly, so it can also be used without providers.
   */
  public static <V extends ChatCreateMvpView> ChatCreatePresenter<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new ChatCreatePresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
