/*
 * Builds MainPresenter instances for dependency injection: each call creates a presenter through
 * its constructor, then injects the Router field through MainPresenter_MembersInjector.
 */
package ch.galvonix.insta.ui.main;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import com.github.terrakok.cicerone.Router;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class MainPresenter_Factory<V extends MainMvpView> implements Provider<MainPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<Router> routerProvider;

  public MainPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Router> routerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Every call creates a new presenter and fetches fresh values from each provider; the router is
   * set only after construction.
   */
  @Override
  public MainPresenter<V> get() {
    MainPresenter<V> instance = newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    MainPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  public static <V extends MainMvpView> MainPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider, Provider<Router> routerProvider) {
    return new MainPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider, routerProvider);
  }

  /**
   * Calls only the constructor, so a presenter built here has a null router until injectRouter is
   * applied.
   */
  public static <V extends MainMvpView> MainPresenter<V> newInstance(DataManager dataManager,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new MainPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
