/*
 * Dagger factory that builds WelcomePresenter instances from three providers: a DataManager, a
 * SchedulerProvider and a CompositeDisposable. create wraps the providers into a factory, get
 * pulls one value from each provider and hands them to newInstance, and newInstance calls the
 * presenter constructor directly, so code that already holds the three objects can build a
 * presenter without providers.
 */
package ch.galvonix.insta.app.ui.welcome;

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
public final class WelcomePresenter_Factory<V extends WelcomeMvpView> implements Factory<WelcomePresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public WelcomePresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public WelcomePresenter<V> get() {
    // Each call asks every provider again, so whether two presenters share a DataManager or
    // disposable container depends on how those providers are scoped, not on this factory.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends WelcomeMvpView> WelcomePresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new WelcomePresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends WelcomeMvpView> WelcomePresenter<V> newInstance(DataManager dataManager,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new WelcomePresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
