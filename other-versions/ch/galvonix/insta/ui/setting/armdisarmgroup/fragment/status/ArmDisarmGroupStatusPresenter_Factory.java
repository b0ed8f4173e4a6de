/*
 * Builds ArmDisarmGroupStatusPresenter instances from three injected providers, one each for
 * DataManager, SchedulerProvider and CompositeDisposable. The create method wraps the providers in
 * a factory. Each call to get() pulls one value from each provider and passes them to newInstance,
 * which calls the @Inject constructor.
 */
package ch.galvonix.insta.ui.setting.armdisarmgroup.fragment.status;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Implements the raw Provider type, so get() returns a presenter whose type parameter is fixed
 * only by the caller's V.
 */
public final class ArmDisarmGroupStatusPresenter_Factory<V extends ArmDisarmGroupStatusMvpView>
        implements Provider {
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
   * Only stores the providers. Nothing is resolved until get() is called.
   */
  public static <V extends ArmDisarmGroupStatusMvpView> ArmDisarmGroupStatusPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ArmDisarmGroupStatusPresenter_Factory<>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Lets a caller build a presenter from ready values without going through any provider.
   */
  public static <V extends ArmDisarmGroupStatusMvpView> ArmDisarmGroupStatusPresenter<V> newInstance(
      DataManager dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new ArmDisarmGroupStatusPresenter<>(
        dataManager, schedulerProvider, compositeDisposable);
  }

  @Override
  public ArmDisarmGroupStatusPresenter<V> get() {
    // Each call builds a new presenter. Whether the DataManager, scheduler and disposable are
    // shared between presenters depends only on what the providers return.
    return newInstance(
        dataManagerProvider.get(),
        schedulerProvider.get(),
        compositeDisposableProvider.get());
  }
}
