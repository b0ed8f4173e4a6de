/*
 * A Provider that builds a new TabPostLogDetailPresenter on each get, taking a DataManager,
 * SchedulerProvider and CompositeDisposable from the three providers it holds. create wraps those
 * providers in a factory, and newInstance builds a presenter directly from ready values. Whether
 * presenters share collaborators depends on what those providers return.
 */
package ch.galvonix.insta.ui.postlogdetail.postlog.tabdetails;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class TabPostLogDetailPresenter_Factory<V extends TabPostLogDetailMvpView> implements Provider<TabPostLogDetailPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public TabPostLogDetailPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public TabPostLogDetailPresenter<V> get() {
    // Asks each provider once per call, in constructor order: data manager, schedulers, then the
    // disposable container.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends TabPostLogDetailMvpView> TabPostLogDetailPresenter_Factory<V> create(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new TabPostLogDetailPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends TabPostLogDetailMvpView> TabPostLogDetailPresenter<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new TabPostLogDetailPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
