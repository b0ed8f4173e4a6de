/*
 * Produces LoneWorkerMainTabsPresenter instances for a view type V bounded by
 * LoneWorkerMainTabsMvpView. Three providers given at construction supply the DataManager,
 * SchedulerProvider and CompositeDisposable. get() resolves them on each call, and newInstance
 * passes them to the presenter constructor in that fixed order.
 */
package ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.presenter;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * The view parameter V only fixes the presenter's static type; the factory holds no state tied to
 * V.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class LoneWorkerMainTabsPresenter_Factory<
        V extends LoneWorkerMainTabsMvpView>
    implements Factory<LoneWorkerMainTabsPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public LoneWorkerMainTabsPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  // Nothing is cached: every call resolves all three providers and constructs a fresh presenter.
  // Any reuse of one presenter has to come from whoever calls get().
  @Override
  public LoneWorkerMainTabsPresenter<V> get() {
    return newInstance(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends LoneWorkerMainTabsMvpView>
      LoneWorkerMainTabsPresenter_Factory<V> create(
          Provider<DataManager> dataManagerProvider,
          Provider<SchedulerProvider> schedulerProvider,
          Provider<CompositeDisposable> compositeDisposableProvider) {
    return new LoneWorkerMainTabsPresenter_Factory<>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  // Static path that skips the providers entirely, for callers that already hold the three
  // dependencies.
  public static <V extends LoneWorkerMainTabsMvpView>
      LoneWorkerMainTabsPresenter<V> newInstance(
          DataManager dataManager,
          SchedulerProvider schedulerProvider,
          CompositeDisposable compositeDisposable) {
    return new LoneWorkerMainTabsPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
