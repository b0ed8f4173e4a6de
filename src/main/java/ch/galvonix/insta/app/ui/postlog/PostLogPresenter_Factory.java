/*
 * Creates PostLogPresenter instances from three providers for the data manager, schedulers and
 * disposable container. get builds a new presenter on every call from fresh provider values,
 * create wraps the providers in a factory, and newInstance builds a presenter directly from
 * ready-made arguments. The type parameter only fixes the view type of the presenters it returns.
 */
package ch.galvonix.insta.app.ui.postlog;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PostLogPresenter_Factory<V extends PostLogMvpView> implements Factory<PostLogPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public PostLogPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public PostLogPresenter<V> get() {
    // Delegates to newInstance so both paths build the presenter the same way.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends PostLogMvpView> PostLogPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new PostLogPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends PostLogMvpView> PostLogPresenter<V> newInstance(
      DataManager dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new PostLogPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
