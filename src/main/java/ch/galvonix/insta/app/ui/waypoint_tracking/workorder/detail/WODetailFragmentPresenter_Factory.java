/*
 * Builds WODetailFragmentPresenter objects for Dagger from three providers: a DataManager, a
 * SchedulerProvider and a CompositeDisposable. create wraps the providers in a new factory. Each
 * get call takes one value from every provider and passes them to newInstance, which calls the
 * presenter constructor, so every get returns a fresh presenter. newInstance also works on its own
 * when the three values are already at hand. V only narrows the view type of the presenter being
 * built.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.workorder.detail;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class WODetailFragmentPresenter_Factory<V extends WODetailFragmentMvpView>
    implements Factory<WODetailFragmentPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public WODetailFragmentPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public WODetailFragmentPresenter<V> get() {
    // Each provider is asked again on every call. Whether presenters share a DataManager or a
    // disposable container therefore depends on how those providers are scoped, not on this
    // factory.
    return newInstance(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends WODetailFragmentMvpView> WODetailFragmentPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new WODetailFragmentPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends WODetailFragmentMvpView> WODetailFragmentPresenter<V> newInstance(
      DataManager dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new WODetailFragmentPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
