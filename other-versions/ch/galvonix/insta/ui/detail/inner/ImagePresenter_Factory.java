/*
 * Builds ImagePresenter instances from three providers, one for each constructor argument. get
 * pulls a current value from each provider and constructs a fresh presenter. The static
 * newInstance does the same from ready values, and create wraps the providers in a new factory.
 */
package ch.galvonix.insta.ui.detail.inner;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Implements the raw Provider type, so through that interface the ImagePresenter returned by get
 * is seen as a plain Object.
 */
public final class ImagePresenter_Factory<V extends ImageMvpView> implements Provider {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ImagePresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ImagePresenter<V> get() {
    // Every call constructs a new presenter, since nothing is cached here.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends ImageMvpView> ImagePresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ImagePresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends ImageMvpView> ImagePresenter<V> newInstance(DataManager dataManager,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new ImagePresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
