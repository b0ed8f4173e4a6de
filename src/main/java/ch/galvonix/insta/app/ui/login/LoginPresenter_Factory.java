/*
 * Dagger-style factory that builds LoginPresenter instances from three providers. get pulls a
 * value from each provider on every call and hands them to the constructor through newInstance, so
 * whether dependencies are shared depends on the providers' own scoping. create wraps the
 * providers into a factory, and newInstance constructs a presenter directly from ready values.
 */
package ch.galvonix.insta.app.ui.login;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class LoginPresenter_Factory<V extends LoginMvpView> implements Factory<LoginPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public LoginPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public LoginPresenter<V> get() {
    // Arguments follow the constructor's order: data manager, scheduler provider, disposable
    // container.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends LoginMvpView> LoginPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new LoginPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends LoginMvpView> LoginPresenter<V> newInstance(DataManager dataManager,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new LoginPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
