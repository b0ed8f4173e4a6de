/*
 * Dagger factory for CheckListDetailPresenter. get() asks each of its three providers for a value
 * and builds a new presenter on every call. create wraps the providers, and newInstance builds
 * directly from ready values.
 */
package ch.galvonix.insta.app.ui.checklistdetail;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CheckListDetailPresenter_Factory<V extends CheckListDetailMvpView> implements Factory<CheckListDetailPresenter<V>> {
  /**
   * The three providers are stored as given and read only when get() runs.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public CheckListDetailPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public CheckListDetailPresenter<V> get() {
    // A new presenter for each call, built from whatever each provider returns at that moment.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends CheckListDetailMvpView> CheckListDetailPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new CheckListDetailPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Builds the presenter with no provider lookups; get() delegates here.
   */
  public static <V extends CheckListDetailMvpView> CheckListDetailPresenter<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new CheckListDetailPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
