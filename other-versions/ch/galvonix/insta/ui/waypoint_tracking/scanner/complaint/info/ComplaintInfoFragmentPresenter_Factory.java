/*
 * Produces ComplaintInfoFragmentPresenter instances. The factory stores providers for the data
 * manager, scheduler provider and composite disposable. get() resolves all three at call time and
 * feeds them to the presenter constructor in that order. newInstance constructs a presenter from
 * plain values, and create instantiates the factory from the three providers.
 */
package ch.galvonix.insta.ui.waypoint_tracking.scanner.complaint.info;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ComplaintInfoFragmentPresenter_Factory<V extends ComplaintInfoFragmentMvpView> implements Provider {
  /**
   * Because a provider is kept, the DataManager is fetched per get() rather than fixed when the
   * factory is made.
   */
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

  public static <V extends ComplaintInfoFragmentMvpView> ComplaintInfoFragmentPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ComplaintInfoFragmentPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Dependencies passed here go straight to the constructor, with no provider lookup.
   */
  public static <V extends ComplaintInfoFragmentMvpView> ComplaintInfoFragmentPresenter<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new ComplaintInfoFragmentPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }

  @Override
  public ComplaintInfoFragmentPresenter<V> get() {
    return new ComplaintInfoFragmentPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }
}
