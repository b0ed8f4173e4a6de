/*
 * Creates ArmDisarmGroupPresenter instances for dependency injection. It holds providers for the
 * data manager, the scheduler provider and the composite disposable. Each get call takes a value
 * from every provider and builds a new presenter through newInstance. create builds the factory
 * from the three providers, and newInstance can also be called directly with ready values.
 */
package ch.galvonix.insta.ui.setting.armdisarmgroup;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * V only types the presenter that is returned; a factory for one V builds presenters of that same
 * V.
 */
public final class ArmDisarmGroupPresenter_Factory<V extends ArmDisarmGroupMvpView> implements 
        Provider<ArmDisarmGroupPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ArmDisarmGroupPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ArmDisarmGroupPresenter<V> get() {
    // Each call builds a new presenter. Whether the three dependencies are shared between
    // presenters depends on what their providers return.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends ArmDisarmGroupMvpView> ArmDisarmGroupPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ArmDisarmGroupPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Passes the arguments straight to the presenter constructor, with no lookup through providers.
   */
  public static <V extends ArmDisarmGroupMvpView> ArmDisarmGroupPresenter<V> newInstance(
          DataManager dataManager, SchedulerProvider schedulerProvider,
          CompositeDisposable compositeDisposable) {
    return new ArmDisarmGroupPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
