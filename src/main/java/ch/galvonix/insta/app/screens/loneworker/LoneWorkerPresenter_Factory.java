/*
 * Builds LoneWorkerPresenter objects for a view type V from three providers: a DataManager, a
 * SchedulerProvider and a CompositeDisposable. The constructor and create only store the
 * providers. get() pulls one value from each provider and passes them to newInstance, which calls
 * the presenter's constructor with them in that order.
 */
package ch.galvonix.insta.app.screens.loneworker;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class LoneWorkerPresenter_Factory<
        V extends LoneWorkerMvpView>
    implements Factory<LoneWorkerPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public LoneWorkerPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  // Each call builds a new presenter, but its three arguments come from the providers. They may be
  // shared with other objects if those providers return the same instance.
  @Override
  public LoneWorkerPresenter<V> get() {
    return newInstance(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends LoneWorkerMvpView>
      LoneWorkerPresenter_Factory<V> create(
          Provider<DataManager> dataManagerProvider,
          Provider<SchedulerProvider> schedulerProvider,
          Provider<CompositeDisposable> compositeDisposableProvider) {
    return new LoneWorkerPresenter_Factory<>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  // Lets a caller build a presenter from values it already holds, bypassing the providers. V is
  // chosen by the caller and is erased at run time, so it is never checked against an actual view.
  public static <V extends LoneWorkerMvpView>
      LoneWorkerPresenter<V> newInstance(
          DataManager dataManager,
          SchedulerProvider schedulerProvider,
          CompositeDisposable compositeDisposable) {
    return new LoneWorkerPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
