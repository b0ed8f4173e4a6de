/*
 * Supplies ArmDisarmGroupPresenter instances for dependency injection. The factory holds three
 * providers, and each get call pulls a DataManager, a SchedulerProvider and a CompositeDisposable
 * from them. It passes these to newInstance, which calls the presenter's constructor. The static
 * create method only wraps the providers, and newInstance can also be called directly with ready
 * values.
 */
package ch.galvonix.insta.ui.setting.armdisarmgroup.fragment;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * The type parameter V is carried through to the presenter type only; no shown code here reads it.
 */
public final class ArmDisarmGroupPresenter_Factory<V extends ArmDisarmGroupMvpView>
    implements Provider<ArmDisarmGroupPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ArmDisarmGroupPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ArmDisarmGroupPresenter<V> get() {
    // Each call asks every provider again, so whether the presenter gets shared or fresh
    // dependencies is up to the providers.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends ArmDisarmGroupMvpView> ArmDisarmGroupPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ArmDisarmGroupPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Builds the presenter from values rather than providers, with the same three dependencies in
   * the same order as get.
   */
  public static <V extends ArmDisarmGroupMvpView> ArmDisarmGroupPresenter<V> newInstance(
      DataManager dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new ArmDisarmGroupPresenter<>(dataManager, schedulerProvider, compositeDisposable);
  }
}
