/*
 * Dagger factory that creates TabCheckListsPresenter instances from three providers, one for each
 * constructor argument.
 */
package ch.galvonix.insta.app.screens.events.detail.tabchecklists;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class TabCheckListsPresenter_Factory<V extends TabCheckListsMvpView> implements Factory<TabCheckListsPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public TabCheckListsPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public TabCheckListsPresenter<V> get() {
    // Each call asks all three providers again and returns a new presenter, so whether the
    // dependencies are shared depends on how they are bound.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Stores the providers without calling them; nothing is resolved until get() is invoked.
   */
  public static <V extends TabCheckListsMvpView> TabCheckListsPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new TabCheckListsPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Calls the constructor directly with ready-made dependencies, bypassing the providers.
   */
  public static <V extends TabCheckListsMvpView> TabCheckListsPresenter<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new TabCheckListsPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
