/*
 * Builds ChangePasswordPresenter instances for dependency injection from three providers: the data
 * manager, the scheduler provider and the composite disposable. create wraps the providers in a
 * factory. get asks each provider for a value on every call and passes the values to newInstance,
 * which only calls the injected constructor.
 */
package ch.galvonix.insta.app.ui.changepassword;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ChangePasswordPresenter_Factory<V extends ChangePasswordMvpView> implements Factory<ChangePasswordPresenter<V>> {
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
    // Every call builds a new presenter; whether the three dependencies are shared between
    // presenters depends only on how the providers scope them.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends ChangePasswordMvpView> ChangePasswordPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ChangePasswordPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Lets callers build a presenter directly when the dependencies are already at hand.
   */
  public static <V extends ChangePasswordMvpView> ChangePasswordPresenter<V> newInstance(
					  DataManager dataManager,
					  SchedulerProvider schedulerProvider,
					  CompositeDisposable compositeDisposable) {
    return new ChangePasswordPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
