/*
 * Supplies AssetInfoFragmentPresenter objects to Dagger's dependency graph. The constructor stores
 * three providers, get() draws one value from each, and newInstance feeds them to the presenter
 * constructor. The V bound only restricts the view type at compile time.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.info;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AssetInfoFragmentPresenter_Factory<V extends AssetInfoFragmentMvpView> implements Factory<AssetInfoFragmentPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public AssetInfoFragmentPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public AssetInfoFragmentPresenter<V> get() {
    // Produces a distinct presenter per call, with each provider asked once in argument order.
    // Whether the data manager, schedulers or disposable container are shared depends on those
    // providers' bindings.
    return newInstance(
        dataManagerProvider.get(), 
        schedulerProvider.get(), 
        compositeDisposableProvider.get());
  }

  public static <V extends AssetInfoFragmentMvpView> AssetInfoFragmentPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new AssetInfoFragmentPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Builds a presenter directly from supplied objects, bypassing providers, and get() delegates
   * here so construction happens in one place.
   */
  public static <V extends AssetInfoFragmentMvpView> AssetInfoFragmentPresenter<V> newInstance(
      DataManager dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new AssetInfoFragmentPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
