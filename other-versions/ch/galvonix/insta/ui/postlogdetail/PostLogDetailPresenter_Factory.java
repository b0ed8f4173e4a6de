/*
 * Builds PostLogDetailPresenter instances for injection. get takes a data manager, a scheduler
 * provider and a composite disposable from its three providers and builds a new presenter on every
 * call. create wraps given providers in a factory. newInstance builds a presenter directly from
 * given values, with no providers involved.
 */
package ch.galvonix.insta.ui.postlogdetail;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PostLogDetailPresenter_Factory<V extends PostLogDetailMvpView>
    implements Provider<PostLogDetailPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public PostLogDetailPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public PostLogDetailPresenter<V> get() {
    // Nothing is cached here, so each call to get returns a separate presenter; any sharing
    // depends on how this factory is wrapped.
    return new PostLogDetailPresenter<V>(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends PostLogDetailMvpView> PostLogDetailPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new PostLogDetailPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends PostLogDetailMvpView> PostLogDetailPresenter<V> newInstance(
      DataManager dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new PostLogDetailPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
