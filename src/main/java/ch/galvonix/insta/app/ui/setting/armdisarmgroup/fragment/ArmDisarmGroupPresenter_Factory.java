/*
 * Builds ArmDisarmGroupPresenter instances for dependency injection from three Providers: one for
 * the data manager, one for the scheduler provider and one for the composite disposable.
 */
package ch.galvonix.insta.app.ui.setting.armdisarmgroup.fragment;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ArmDisarmGroupPresenter_Factory<V extends ArmDisarmGroupMvpView> implements Factory<ArmDisarmGroupPresenter<V>> {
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
    // Each get reads all three providers and constructs a new presenter, so any reuse of a
    // presenter has to come from outside this factory.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * create wraps providers in a factory, while newInstance builds a presenter straight from ready
   * values without any Provider.
   */
  public static <V extends ArmDisarmGroupMvpView> ArmDisarmGroupPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ArmDisarmGroupPresenter_Factory<>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends ArmDisarmGroupMvpView> ArmDisarmGroupPresenter<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new ArmDisarmGroupPresenter<>(dataManager, schedulerProvider, compositeDisposable);
  }
}
