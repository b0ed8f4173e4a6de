/*
 * Factory that builds PermissionPresenter from three providers. get asks each provider for its
 * value and passes the three values to newInstance, which constructs a new presenter on every
 * call.
 */
package ch.galvonix.insta.app.ui.permission;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PermissionPresenter_Factory<V extends PermissionMvpView> implements Factory<PermissionPresenter<V>> {
  /**
   * Providers are held rather than their values, so dependencies are resolved only when a
   * presenter is requested.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public PermissionPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public PermissionPresenter<V> get() {
    // Each call constructs a separate presenter, even if the providers hand back shared
    // dependencies.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends PermissionMvpView> PermissionPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new PermissionPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Builds the presenter straight from already resolved dependencies, without going through any
   * provider; get delegates here.
   */
  public static <V extends PermissionMvpView> PermissionPresenter<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new PermissionPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
