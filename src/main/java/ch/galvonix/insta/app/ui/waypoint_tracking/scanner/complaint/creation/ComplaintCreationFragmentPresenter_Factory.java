/*
 * Creates ComplaintCreationFragmentPresenter objects for Dagger out of a data manager, a scheduler
 * provider and a composite disposable, each obtained through a stored provider. The constructor
 * only keeps the providers. Every get() call reads each provider once and forwards the three
 * values to newInstance, which invokes the presenter constructor. create() is the static entry
 * that yields a factory, and newInstance() builds a presenter directly from values the caller
 * already has.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.scanner.complaint.creation;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ComplaintCreationFragmentPresenter_Factory<V extends ComplaintCreationFragmentMvpView> implements Factory<ComplaintCreationFragmentPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ComplaintCreationFragmentPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ComplaintCreationFragmentPresenter<V> get() {
    // Argument order fixes the provider order: data manager, scheduler, then disposable. Each call
    // produces a distinct presenter object.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends ComplaintCreationFragmentMvpView> ComplaintCreationFragmentPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ComplaintCreationFragmentPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends ComplaintCreationFragmentMvpView> ComplaintCreationFragmentPresenter<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    // V is chosen by the caller's target type, and no check against a view happens here.
    return new ComplaintCreationFragmentPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
