/*
 * Produces WOInfoFragmentPresenter objects for dependency injection. The three stored providers
 * are read only inside get(), one value each, in the order data manager, scheduler provider,
 * composite disposable. Each call wraps those values in a new presenter, so callers never share a
 * presenter through this factory. create() just packages the providers, while newInstance() takes
 * the three dependencies directly and never touches a provider.
 */
package ch.galvonix.insta.ui.waypoint_tracking.workorder.info;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class WOInfoFragmentPresenter_Factory<V extends WOInfoFragmentMvpView> implements Provider {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public WOInfoFragmentPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  public static <V extends WOInfoFragmentMvpView> WOInfoFragmentPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new WOInfoFragmentPresenter_Factory<>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends WOInfoFragmentMvpView> WOInfoFragmentPresenter<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new WOInfoFragmentPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }

  /**
   * The type argument is erased, so the presenter built here is identical for every view subtype
   * V.
   */
  @Override
  public WOInfoFragmentPresenter<V> get() {
    return new WOInfoFragmentPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }
}
