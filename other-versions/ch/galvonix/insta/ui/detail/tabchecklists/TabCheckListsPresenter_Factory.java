/*
 * Supplies TabCheckListsPresenter instances for dependency injection. It keeps providers for the
 * data manager, scheduler provider and composite disposable, and resolves all three each time a
 * presenter is built.
 */
package ch.galvonix.insta.ui.detail.tabchecklists;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class TabCheckListsPresenter_Factory<V extends TabCheckListsMvpView>
    implements Provider<TabCheckListsPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public TabCheckListsPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public TabCheckListsPresenter<V> get() {
    // Every call asks each provider again and builds a fresh presenter, so instances are not
    // cached here.
    return new TabCheckListsPresenter<>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Static entry point that wraps the three providers in a new factory for view type V.
   */
  public static <V extends TabCheckListsMvpView> TabCheckListsPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new TabCheckListsPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Builds a presenter straight from already resolved dependencies, without going through
   * providers.
   */
  public static <V extends TabCheckListsMvpView> TabCheckListsPresenter<V> newInstance(
          DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new TabCheckListsPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
