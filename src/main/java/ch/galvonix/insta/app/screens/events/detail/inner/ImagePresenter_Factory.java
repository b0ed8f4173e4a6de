/*
 * Builds ImagePresenter instances from three providers. create wraps the providers in a factory,
 * get pulls one value from each provider and passes them to newInstance, and newInstance calls the
 * presenter constructor, so each get call yields a new presenter.
 */
package ch.galvonix.insta.app.screens.events.detail.inner;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ImagePresenter_Factory<V extends ImageMvpView> implements Factory<ImagePresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * The providers are only stored here, and none is queried until get runs.
   */
  public ImagePresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ImagePresenter<V> get() {
    // Values are fetched in constructor order: data manager, scheduler provider, then composite
    // disposable.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends ImageMvpView> ImagePresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ImagePresenter_Factory<V>( dataManagerProvider,  schedulerProvider,  compositeDisposableProvider);
  }

  /**
   * Lets a caller build a presenter from dependencies it already holds, without going through the
   * providers.
   */
  public static <V extends ImageMvpView> ImagePresenter<V> newInstance(DataManager mDataManager,
      SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
    return new ImagePresenter<V>( mDataManager,  mSchedulerProvider,  mCompositeDisposable);
  }
}
