/*
 * Builds TabSOSPresenter instances from three providers. get() pulls a DataManager, a
 * SchedulerProvider and a CompositeDisposable from them on every call and passes them to
 * newInstance, so each call yields a new presenter. create only wraps the providers, while
 * newInstance constructs a presenter directly when the dependencies are already at hand.
 */
package ch.galvonix.insta.ui.lonworker.tabsos;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class TabSOSPresenter_Factory<V extends TabSOSMvpView> implements Provider<TabSOSPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public TabSOSPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public TabSOSPresenter<V> get() {
    // The providers are queried at call time rather than when the factory is built, so their
    // scoping decides whether presenters share dependencies.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends TabSOSMvpView> TabSOSPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new TabSOSPresenter_Factory<>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends TabSOSMvpView> TabSOSPresenter<V> newInstance(DataManager dataManager,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new TabSOSPresenter<>(dataManager, schedulerProvider, compositeDisposable);
  }
}
