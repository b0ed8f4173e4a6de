/*
 * Creates ComplaintCreationFragmentPresenter objects for an injection graph from three stored
 * providers. On get(), each provider is asked for its value. The three values go to the presenter
 * constructor as data manager, scheduler provider and composite disposable. newInstance performs
 * the same construction from values the caller supplies, and create builds the factory from
 * providers.
 */
package ch.galvonix.insta.ui.waypoint_tracking.scanner.complaint.creation;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ComplaintCreationFragmentPresenter_Factory<V extends ComplaintCreationFragmentMvpView>
    implements Provider {
  /**
   * Keeping the provider rather than a resolved DataManager means the value is looked up afresh on
   * each get().
   */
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

  /**
   * The V bound ties the factory to the complaint-creation view type; the same providers serve any
   * V within that bound.
   */
  public static <V extends ComplaintCreationFragmentMvpView> ComplaintCreationFragmentPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ComplaintCreationFragmentPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Avoids the providers so a caller can build a presenter from dependencies it already holds.
   */
  public static <V extends ComplaintCreationFragmentMvpView> ComplaintCreationFragmentPresenter<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new ComplaintCreationFragmentPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }

  @Override
  public ComplaintCreationFragmentPresenter<V> get() {
    return new ComplaintCreationFragmentPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }
}
