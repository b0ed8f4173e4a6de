/*
 * Builds TabSOSPresenter instances from four providers. Three feed the constructor, and the fourth
 * supplies the call service, which the members injector sets after construction. Each get call
 * asks every provider again, so whether instances are shared depends on those providers.
 */
package ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabsos;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.service.callservice.CallService;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class TabSOSPresenter_Factory<V extends TabSOSMvpView> implements Factory<TabSOSPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<CallService> callServiceProvider;

  public TabSOSPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<CallService> callServiceProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.callServiceProvider = callServiceProvider;
  }

  @Override
  public TabSOSPresenter<V> get() {
    // Construction comes first and field injection second, so callService is not available while
    // the constructor runs.
    TabSOSPresenter<V> instance = newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    TabSOSPresenter_MembersInjector.injectCallService(instance, callServiceProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is asked for a value until get is called.
   */
  public static <V extends TabSOSMvpView> TabSOSPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<CallService> callServiceProvider) {
    return new TabSOSPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider, callServiceProvider);
  }

  /**
   * Skips field injection, so a caller that uses this directly must set callService itself, for
   * example with injectCallService.
   */
  public static <V extends TabSOSMvpView> TabSOSPresenter<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new TabSOSPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
