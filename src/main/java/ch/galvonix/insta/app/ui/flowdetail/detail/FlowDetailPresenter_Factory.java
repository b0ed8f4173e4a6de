/*
 * Builds FlowDetailPresenter instances for dependency injection. get() pulls a DataManager, a
 * SchedulerProvider and a CompositeDisposable from its providers on every call and passes them to
 * the constructor, so each call yields a new presenter. create wraps the three providers, while
 * newInstance builds directly from values already at hand.
 */
package ch.galvonix.insta.app.ui.flowdetail.detail;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * The view type V is only carried through to the presenter; nothing in the factory depends on it.
 */
public final class FlowDetailPresenter_Factory<V extends FlowDetailMvpView> implements Factory<FlowDetailPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public FlowDetailPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public FlowDetailPresenter<V> get() {
    // Each provider is asked once per get(); whether it returns a shared or a new instance is up
    // to that provider.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends FlowDetailMvpView> FlowDetailPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new FlowDetailPresenter_Factory<>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends FlowDetailMvpView> FlowDetailPresenter<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new FlowDetailPresenter<>(dataManager, schedulerProvider, compositeDisposable);
  }
}
