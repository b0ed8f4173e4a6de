/*
 * Builds ChangePasswordPresenter instances from three providers for dependency injection. get
 * pulls one value from each provider and passes them to newInstance, so every get call returns a
 * new presenter. create wraps the providers, and the static newInstance lets callers build a
 * presenter from values they already hold.
 */
package ch.galvonix.insta.ui.changepassword;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ChangePasswordPresenter_Factory<V extends ChangePasswordMvpView> implements Provider<ChangePasswordPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ChangePasswordPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ChangePasswordPresenter<V> get() {
    // Nothing is cached here: two get calls give two presenters, each built with whatever its
    // providers return at that moment.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends ChangePasswordMvpView> ChangePasswordPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ChangePasswordPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends ChangePasswordMvpView> ChangePasswordPresenter<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new ChangePasswordPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
