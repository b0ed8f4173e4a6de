/*
 * Builds OneTimePasswordPresenter instances for Dagger. Each get call pulls a DataManager, a
 * SchedulerProvider and a CompositeDisposable from their providers at that moment and returns a
 * new presenter. Whether those three values are shared between presenters depends on how their
 * providers are scoped. create wraps the three providers, and newInstance builds a presenter
 * directly from values already in hand.
 */
package ch.galvonix.insta.ui.onetimepassword;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class OneTimePasswordPresenter_Factory<V extends OneTimePasswordMvpView> implements Provider<OneTimePasswordPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public OneTimePasswordPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public OneTimePasswordPresenter<V> get() {
    // Every get call builds a new presenter rather than reusing an earlier one.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends OneTimePasswordMvpView> OneTimePasswordPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // The type parameter V is fixed by the caller's declared type, because no argument carries it.
    return new OneTimePasswordPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends OneTimePasswordMvpView> OneTimePasswordPresenter<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new OneTimePasswordPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
