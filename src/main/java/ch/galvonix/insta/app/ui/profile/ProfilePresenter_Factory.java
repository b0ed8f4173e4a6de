/*
 * Builds ProfilePresenter instances for dependency injection from three providers. get pulls a
 * DataManager, SchedulerProvider and CompositeDisposable on every call and passes them to
 * newInstance, which calls the constructor directly. create only wraps the providers in a new
 * factory.
 */
package ch.galvonix.insta.app.ui.profile;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ProfilePresenter_Factory<V extends ProfileMvpView> implements Factory<ProfilePresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ProfilePresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Nothing is cached here, so each call yields a new presenter built from whatever the providers
   * return at that moment.
   */
  @Override
  public ProfilePresenter<V> get() {
    return newInstance(dataManagerProvider.get(),schedulerProvider.get(),compositeDisposableProvider.get());
  }

  public static <V extends ProfileMvpView> ProfilePresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ProfilePresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Takes the three dependencies directly, so a caller that already holds them needs no providers.
   */
  public static <V extends ProfileMvpView> ProfilePresenter<V> newInstance(DataManager dataManager,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new ProfilePresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
