/*
 * Builds a new ArmDisarmGroupStatusPresenter for the Dagger graph each time get is called. It
 * holds providers for the data manager, scheduler provider and disposable container. It resolves
 * all three only at get time and passes them to the presenter's @Inject constructor. The static
 * create and newInstance let callers build the factory, or a presenter directly, without a
 * component.
 */
package ch.galvonix.insta.app.ui.setting.armdisarmgroup.fragment.status;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ArmDisarmGroupStatusPresenter_Factory<V extends ArmDisarmGroupStatusMvpView>
    implements Factory<ArmDisarmGroupStatusPresenter<V>> {
  /**
   * Providers are kept unresolved, so each get asks them again. Whether that yields a shared or
   * fresh object depends on their own scope.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ArmDisarmGroupStatusPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Every call returns a new presenter instance. Nothing is cached in this factory.
   */
  @Override
  public ArmDisarmGroupStatusPresenter<V> get() {
    return newInstance(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends ArmDisarmGroupStatusMvpView> ArmDisarmGroupStatusPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ArmDisarmGroupStatusPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Mirrors the presenter constructor exactly, so a change to its parameters must be reflected
   * here and in get.
   */
  public static <V extends ArmDisarmGroupStatusMvpView> ArmDisarmGroupStatusPresenter<V> newInstance(
      DataManager mDataManager, SchedulerProvider mSchedulerProvider,
      CompositeDisposable mCompositeDisposable) {
    return new ArmDisarmGroupStatusPresenter<V>(
        mDataManager, mSchedulerProvider, mCompositeDisposable);
  }
}
