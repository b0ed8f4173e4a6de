/*
 * Builds task tab presenters for dependency injection: it holds three providers, and each get call
 * pulls a current value from every provider and constructs a new presenter from them, so no
 * presenter instance is cached or shared.
 */
package ch.galvonix.insta.app.screens.events.detail.tabtask;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class TabTaskPresenter_Factory<V extends TabTaskMvpView> implements Factory<TabTaskPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public TabTaskPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public TabTaskPresenter<V> get() {
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Wraps the three providers without calling them; nothing is resolved until get runs.
   */
  public static <V extends TabTaskMvpView> TabTaskPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new TabTaskPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Constructs a presenter straight from ready dependencies, bypassing the providers; get
   * delegates here so both paths build presenters the same way.
   */
  public static <V extends TabTaskMvpView> TabTaskPresenter<V> newInstance(DataManager dataManager,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new TabTaskPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
