/*
 * Builds ArmDisarmUserPresenter instances from injected providers for the DataManager,
 * SchedulerProvider and CompositeDisposable. The static create method stores the providers. The
 * static newInstance calls the @Inject constructor with ready values. get() joins the two steps:
 * it reads one value from each provider and passes them to newInstance, so each call returns a new
 * presenter.
 */
package ch.galvonix.insta.ui.setting.armdisarmuser;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Implements the raw Provider type, so the presenter's type parameter comes only from the caller's
 * choice of V.
 */
public final class ArmDisarmUserPresenter_Factory<V extends ArmDisarmUserMvpView>
        implements Provider {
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

  public static <V extends ArmDisarmUserMvpView> ArmDisarmUserPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ArmDisarmUserPresenter_Factory<>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends ArmDisarmUserMvpView> ArmDisarmUserPresenter<V> newInstance(
      DataManager dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new ArmDisarmUserPresenter<>(
        dataManager, schedulerProvider, compositeDisposable);
  }

  @Override
  public ArmDisarmUserPresenter<V> get() {
    // The providers are read in constructor order: DataManager, then SchedulerProvider, then
    // CompositeDisposable.
    return newInstance(
        dataManagerProvider.get(),
        schedulerProvider.get(),
        compositeDisposableProvider.get());
  }
}
