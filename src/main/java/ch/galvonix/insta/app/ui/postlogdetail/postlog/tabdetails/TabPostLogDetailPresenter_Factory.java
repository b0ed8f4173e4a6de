/*
 * Supplies TabPostLogDetailPresenter instances for dependency injection. On every call, get pulls
 * a DataManager, SchedulerProvider and CompositeDisposable from the stored providers and passes
 * them to newInstance, so each call builds a new presenter. Whether those dependencies are shared
 * between presenters depends on how the providers are scoped. create wraps three providers in a
 * factory, and newInstance builds a presenter directly from ready values.
 */
package ch.galvonix.insta.app.ui.postlogdetail.postlog.tabdetails;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class TabPostLogDetailPresenter_Factory<T extends TabPostLogDetailMvpView> implements Factory<TabPostLogDetailPresenter<T>> {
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
  public TabPostLogDetailPresenter<T> get() {
    // Providers are queried here rather than in the constructor, so each presenter gets whatever
    // the providers return at the time it is built.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <T extends TabPostLogDetailMvpView> TabPostLogDetailPresenter_Factory<T> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new TabPostLogDetailPresenter_Factory<>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <T extends TabPostLogDetailMvpView> TabPostLogDetailPresenter<T> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new TabPostLogDetailPresenter<>(dataManager, schedulerProvider, compositeDisposable);
  }
}
