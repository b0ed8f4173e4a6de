/*
 * Builds ArmDisarmUserPresenter instances for dependency injection. get takes one DataManager,
 * SchedulerProvider and CompositeDisposable from the stored providers on every call and passes
 * them to newInstance. create wraps three providers in a new factory, and newInstance builds a
 * presenter from values that are already at hand.
 */
package ch.galvonix.insta.app.ui.setting.armdisarmuser.fragment;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ArmDisarmUserPresenter_Factory<V extends ArmDisarmUserMvpView> implements Factory<ArmDisarmUserPresenter<V>> {
  /**
   * Providers are stored instead of resolved values, so each get call asks them again. Whether
   * that yields a shared or a fresh object depends on each provider's scope.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ArmDisarmUserPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ArmDisarmUserPresenter<V> get() {
    // Arguments are fetched in constructor order: the data manager, then the scheduler provider,
    // then the disposable container.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends ArmDisarmUserMvpView> ArmDisarmUserPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ArmDisarmUserPresenter_Factory<>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends ArmDisarmUserMvpView> ArmDisarmUserPresenter<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new ArmDisarmUserPresenter<>(dataManager, schedulerProvider, compositeDisposable);
  }
}
