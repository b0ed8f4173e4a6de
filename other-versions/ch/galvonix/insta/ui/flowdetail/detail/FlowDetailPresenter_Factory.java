/*
 * Builds FlowDetailPresenter instances from providers of its three constructor arguments. get asks
 * each provider for a value and constructs a new presenter on every call, so a caller that needs
 * one shared presenter must keep it itself. newInstance does the same from values already in hand,
 * and create only wraps the providers in a factory.
 */
package ch.galvonix.insta.ui.flowdetail.detail;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * The type parameter only fixes the view type of the presenters it returns. It does not affect the
 * providers.
 */
public final class FlowDetailPresenter_Factory<V extends FlowDetailMvpView> implements Provider {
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

  public static <V extends FlowDetailMvpView> FlowDetailPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new FlowDetailPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends FlowDetailMvpView> FlowDetailPresenter<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new FlowDetailPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }

  @Override
  public FlowDetailPresenter<V> get() {
    // The providers are read in constructor order: data manager, schedulers, then disposables.
    return new FlowDetailPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }
}
