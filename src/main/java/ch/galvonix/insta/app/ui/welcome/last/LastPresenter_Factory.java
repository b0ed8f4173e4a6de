/*
 * Dagger factory for LastPresenter: create wraps the DataManager, SchedulerProvider and
 * CompositeDisposable providers, get pulls one value from each and passes them to newInstance, and
 * newInstance calls the LastPresenter constructor directly for callers that already hold the three
 * objects.
 */
package ch.galvonix.insta.app.ui.welcome.last;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LastPresenter_Factory<V extends LastMvpView> implements Factory<LastPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public LastPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public LastPresenter<V> get() {
    // Every call asks all three providers again and returns a new LastPresenter; whether
    // dependencies are shared between presenters is decided by the providers' scoping.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends LastMvpView> LastPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new LastPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  // V is inferred at the call site; none of the constructor arguments depend on it.
  public static <V extends LastMvpView> LastPresenter<V> newInstance(DataManager dataManager,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new LastPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
