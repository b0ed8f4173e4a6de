/*
 * Builds arm/disarm group presenters from three dependency providers. create wraps the providers
 * in a factory. Each get call takes one value from every provider and builds a presenter through
 * newInstance. The view type V is only carried through as a type parameter and never used in the
 * body.
 */
package ch.galvonix.insta.app.ui.setting.armdisarmgroup;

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
    // Each get call asks the providers again and constructs a new presenter. Whether the data
    // manager, schedulers and disposable container are shared between presenters depends only on
    // the providers' scope.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends ArmDisarmGroupMvpView> ArmDisarmGroupPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ArmDisarmGroupPresenter_Factory<>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Builds a presenter straight from dependencies already in hand, with no providers involved, so
   * get and outside callers share one constructor path.
   */
  public static <V extends ArmDisarmGroupMvpView> ArmDisarmGroupPresenter<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new ArmDisarmGroupPresenter<>(dataManager, schedulerProvider, compositeDisposable);
  }
}
