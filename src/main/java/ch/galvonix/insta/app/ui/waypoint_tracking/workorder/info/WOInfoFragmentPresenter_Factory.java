/*
 * Creates WOInfoFragmentPresenter instances for Dagger. create stores providers for a DataManager,
 * a SchedulerProvider and a CompositeDisposable. get pulls one value from each provider and hands
 * them to newInstance, which runs the presenter constructor, so each get call yields a new
 * presenter. The static newInstance can also be called without providers, and the type parameter V
 * only sets which view type the presenter accepts.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.workorder.info;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class WOInfoFragmentPresenter_Factory<V extends WOInfoFragmentMvpView>
    implements Factory<WOInfoFragmentPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public WOInfoFragmentPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public WOInfoFragmentPresenter<V> get() {
    // The providers are queried anew on each call. Any sharing of the data manager or disposable
    // container between presenters comes from how those providers are scoped, not from this
    // factory.
    return newInstance(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends WOInfoFragmentMvpView> WOInfoFragmentPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new WOInfoFragmentPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends WOInfoFragmentMvpView> WOInfoFragmentPresenter<V> newInstance(
      DataManager dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new WOInfoFragmentPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
