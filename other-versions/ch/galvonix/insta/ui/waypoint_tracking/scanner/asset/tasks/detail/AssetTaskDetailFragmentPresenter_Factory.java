/*
 * Builds AssetTaskDetailFragmentPresenter objects for dependency injection. The factory keeps
 * three providers. Each get() asks every provider for a value and passes the results to the
 * presenter constructor in the order data manager, scheduler provider, composite disposable.
 * newInstance follows the same path with values the caller already holds, and create is a static
 * wrapper around the constructor.
 */
package ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.tasks.detail;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AssetTaskDetailFragmentPresenter_Factory<V extends AssetTaskDetailFragmentMvpView>
    implements Provider {
  /**
   * The providers are kept rather than their values, so every get() resolves each dependency again
   * instead of once when the factory is built.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public AssetTaskDetailFragmentPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * V only fixes the view type of the presenters produced; nothing in the factory's behaviour
   * depends on it.
   */
  public static <V extends AssetTaskDetailFragmentMvpView> AssetTaskDetailFragmentPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new AssetTaskDetailFragmentPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends AssetTaskDetailFragmentMvpView> AssetTaskDetailFragmentPresenter<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new AssetTaskDetailFragmentPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }

  @Override
  public AssetTaskDetailFragmentPresenter<V> get() {
    return new AssetTaskDetailFragmentPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }
}
