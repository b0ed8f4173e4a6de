/*
 * Supplies TabPostLogChecklistPresenter instances to the dependency injector. It holds three
 * providers, and on each get it pulls a DataManager, a SchedulerProvider and a CompositeDisposable
 * from them and passes them to the presenter constructor through newInstance. create is the static
 * way to build the factory, and newInstance lets a caller build a presenter directly from ready
 * values.
 */
package ch.galvonix.insta.ui.postlogdetail.postlog.tabchecklist;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class TabPostLogChecklistPresenter_Factory<T extends TabPostLogChecklistMvpView> implements Provider<TabPostLogChecklistPresenter<T>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public TabPostLogChecklistPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public TabPostLogChecklistPresenter<T> get() {
    // The providers are read on every call and the factory keeps no presenter, so whether
    // presenters share a DataManager or a disposable depends only on how those providers are
    // scoped.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <T extends TabPostLogChecklistMvpView> TabPostLogChecklistPresenter_Factory<T> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new TabPostLogChecklistPresenter_Factory<T>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <T extends TabPostLogChecklistMvpView> TabPostLogChecklistPresenter<T> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new TabPostLogChecklistPresenter<T>(dataManager, schedulerProvider, compositeDisposable);
  }
}
