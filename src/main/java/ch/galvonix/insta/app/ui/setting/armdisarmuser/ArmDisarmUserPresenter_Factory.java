/*
 * Builds a new ArmDisarmUserPresenter for the Dagger graph on every get call. It keeps providers
 * for the data manager, scheduler provider and disposable container, and resolves them only when a
 * presenter is requested. The static create wraps the providers in a factory, and newInstance
 * calls the presenter's @Inject constructor directly.
 */
package ch.galvonix.insta.app.ui.setting.armdisarmuser;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ArmDisarmUserPresenter_Factory<V extends ArmDisarmUserMvpView>
    implements Factory<ArmDisarmUserPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ArmDisarmUserPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Each call resolves all three providers and returns a new presenter. Nothing is cached in this
   * factory.
   */
  @Override
  public ArmDisarmUserPresenter<V> get() {
    return newInstance(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends ArmDisarmUserMvpView> ArmDisarmUserPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ArmDisarmUserPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Must list the same parameters, in the same order, as the presenter constructor.
   */
  public static <V extends ArmDisarmUserMvpView> ArmDisarmUserPresenter<V> newInstance(
      DataManager mDataManager, SchedulerProvider mSchedulerProvider,
      CompositeDisposable mCompositeDisposable) {
    return new ArmDisarmUserPresenter<V>(
        mDataManager, mSchedulerProvider, mCompositeDisposable);
  }
}
