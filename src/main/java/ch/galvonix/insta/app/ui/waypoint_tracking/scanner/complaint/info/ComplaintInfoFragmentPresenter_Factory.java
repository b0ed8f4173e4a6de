/*
 * Produces ComplaintInfoFragmentPresenter instances for Dagger from three providers: the data
 * manager, the scheduler provider and the composite disposable. The providers are stored untouched
 * until get() is called. Then one value is taken from each provider and passed to newInstance,
 * which constructs the presenter. The static create() returns a factory over given providers,
 * while newInstance() builds a presenter from ready values without any provider.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.scanner.complaint.info;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ComplaintInfoFragmentPresenter_Factory<V extends ComplaintInfoFragmentMvpView> implements Factory<ComplaintInfoFragmentPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ComplaintInfoFragmentPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ComplaintInfoFragmentPresenter<V> get() {
    // Left-to-right argument evaluation asks the data manager provider first, the scheduler second
    // and the disposable last. A new presenter is returned on every call.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends ComplaintInfoFragmentMvpView> ComplaintInfoFragmentPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ComplaintInfoFragmentPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends ComplaintInfoFragmentMvpView> ComplaintInfoFragmentPresenter<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    // The caller's target type decides V, and it is not checked against a view here.
    return new ComplaintInfoFragmentPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
