/*
 * Factory that builds PickMediaDialogPresenter from providers of its three constructor
 * dependencies. get resolves each provider at call time and hands the values to newInstance, so
 * every get produces a new presenter object.
 */
package ch.galvonix.insta.app.ui.pickmedia;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PickMediaDialogPresenter_Factory<V extends PickMediaDialogMvpView> implements Factory<PickMediaDialogPresenter<V>> {
  /**
   * Providers are stored unresolved, so nothing is looked up until a presenter is requested.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public PickMediaDialogPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public PickMediaDialogPresenter<V> get() {
    // A new presenter on each call, even if the providers return shared dependencies.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends PickMediaDialogMvpView> PickMediaDialogPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new PickMediaDialogPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Constructs the presenter directly from resolved dependencies, with no provider involved; get
   * delegates here.
   */
  public static <V extends PickMediaDialogMvpView> PickMediaDialogPresenter<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new PickMediaDialogPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
