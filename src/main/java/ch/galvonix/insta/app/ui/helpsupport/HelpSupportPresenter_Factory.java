/*
 * Builds HelpSupportPresenter instances from three providers. get asks each provider for its
 * current value and constructs a new presenter every time, so this factory never keeps or reuses
 * an instance. create only wraps the providers, and newInstance is the plain constructor call for
 * callers that already hold the dependencies.
 */
package ch.galvonix.insta.app.ui.helpsupport;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class HelpSupportPresenter_Factory<V extends HelpSupportMvpView> implements Factory<HelpSupportPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public HelpSupportPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public HelpSupportPresenter<V> get() {
    // The provider values are passed in the constructor's parameter order: data manager, scheduler
    // provider, then disposable container.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());}

  public static <V extends HelpSupportMvpView> HelpSupportPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new HelpSupportPresenter_Factory<>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);}

  /**
   * V is only a type parameter, so the same constructor runs whatever V is.
   */
  public static <V extends HelpSupportMvpView> HelpSupportPresenter<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new HelpSupportPresenter<>(dataManager, schedulerProvider, compositeDisposable);}}
