/*
 * Supplies AssetWPFragmentPresenter objects to Dagger's dependency graph. The constructor keeps
 * the three providers, get() pulls one value from each, and newInstance hands them to the
 * presenter constructor. V is only a compile-time bound on the view type.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AssetWPFragmentPresenter_Factory<V extends AssetWPFragmentMvpView> implements Factory<AssetWPFragmentPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public AssetWPFragmentPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public AssetWPFragmentPresenter<V> get() {
    // Returns a new presenter on every call, querying the three providers once each in argument
    // order. Sharing of the injected objects across presenters follows from the providers'
    // bindings, not from this class.
    return newInstance(
        dataManagerProvider.get(), 
        schedulerProvider.get(), 
        compositeDisposableProvider.get());
  }

  public static <V extends AssetWPFragmentMvpView> AssetWPFragmentPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new AssetWPFragmentPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Lets callers build a presenter from existing objects without providers, and get() reuses it
   * for the same constructor path.
   */
  public static <V extends AssetWPFragmentMvpView> AssetWPFragmentPresenter<V> newInstance(
      DataManager dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new AssetWPFragmentPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
