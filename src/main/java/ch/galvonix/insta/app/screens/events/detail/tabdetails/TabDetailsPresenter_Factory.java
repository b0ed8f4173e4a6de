/*
 * Dagger factory that builds TabDetailsPresenter instances. create stores the three providers, get
 * asks each provider for a value and passes the three values to newInstance, and newInstance calls
 * the presenter's constructor directly. The factory keeps no presenter of its own, so each get
 * returns a new presenter.
 */
package ch.galvonix.insta.app.screens.events.detail.tabdetails;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class TabDetailsPresenter_Factory<V extends TabDetailsMvpView>
    implements Factory<TabDetailsPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public TabDetailsPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public TabDetailsPresenter<V> get() {
    // The providers are queried again on each call, so whether presenters share a data manager,
    // scheduler provider or disposable depends on how those providers are scoped.
    return newInstance(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends TabDetailsMvpView> TabDetailsPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new TabDetailsPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /** Proxies {@link TabDetailsPresenter#TabDetailsPresenter(DataManager, SchedulerProvider, CompositeDisposable)}. */
  public static <V extends TabDetailsMvpView> TabDetailsPresenter<V> newInstance(
      DataManager mDataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new TabDetailsPresenter<V>(mDataManager, schedulerProvider, compositeDisposable);
  }
}
