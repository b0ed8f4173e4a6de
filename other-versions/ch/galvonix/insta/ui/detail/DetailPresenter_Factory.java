/*
 * Builds DetailPresenter instances for a dependency-injection graph from three providers: a data
 * manager, a scheduler provider and a composite disposable. The factory form keeps the providers
 * and reads each one again on every get, so each call returns a new presenter built from whatever
 * the providers hand back at that moment. The static helpers either wrap providers in a factory or
 * build a presenter directly from values already resolved.
 */
package ch.galvonix.insta.ui.detail;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DetailPresenter_Factory<V extends DetailMvpView>
    implements Provider<DetailPresenter<V>> {
  /**
   * Kept as providers rather than resolved values, so dependencies are fetched when a presenter is
   * made and not when the factory is built.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public DetailPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public DetailPresenter<V> get() {
    // Providers are read in the presenter constructor's parameter order: data manager, then
    // scheduler provider, then composite disposable.
    return new DetailPresenter<V>(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends DetailMvpView> DetailPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new DetailPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /** Proxies {@link DetailPresenter#DetailPresenter(DataManager, SchedulerProvider, CompositeDisposable)}. */
  public static <V extends DetailMvpView> DetailPresenter<V> newInstance(
      DataManager dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new DetailPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
