/*
 * Builds AssetTaskDetailFragmentPresenter objects for Dagger from three providers: a data manager,
 * a scheduler provider and a composite disposable. The constructor only stores the providers, and
 * nothing is read from them until get() runs. get() pulls one value from each provider and passes
 * them to newInstance, which calls the presenter constructor. create() is the static way to obtain
 * a factory, and newInstance() serves callers that already hold the three values.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.tasks.detail;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AssetTaskDetailFragmentPresenter_Factory<V extends AssetTaskDetailFragmentMvpView> implements Factory<AssetTaskDetailFragmentPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public AssetTaskDetailFragmentPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public AssetTaskDetailFragmentPresenter<V> get() {
    // Java evaluates the arguments left to right, so the data manager provider is asked first,
    // then the scheduler, then the disposable. Each call returns a new presenter object.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends AssetTaskDetailFragmentMvpView> AssetTaskDetailFragmentPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new AssetTaskDetailFragmentPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends AssetTaskDetailFragmentMvpView> AssetTaskDetailFragmentPresenter<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    // V is fixed by the caller's target type and is not checked against any view here.
    return new AssetTaskDetailFragmentPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
