/*
 * Dagger factory that builds a ForgotPasswordPresenter from three providers. get() reads each
 * provider once and passes the values to newInstance, which constructs a new presenter on every
 * call. create wraps the providers, and newInstance can also be called directly with ready values.
 */
package ch.galvonix.insta.app.ui.forgotpassword;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Generic over the view type, so one factory serves any ForgotPasswordMvpView subtype.
 */
public final class ForgotPasswordPresenter_Factory<V extends ForgotPasswordMvpView> implements Factory<ForgotPasswordPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ForgotPasswordPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ForgotPasswordPresenter<V> get() {
    // Argument order must match the presenter constructor: data manager, scheduler provider,
    // composite disposable.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends ForgotPasswordMvpView> ForgotPasswordPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ForgotPasswordPresenter_Factory<>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends ForgotPasswordMvpView> ForgotPasswordPresenter<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new ForgotPasswordPresenter<>(dataManager, schedulerProvider, compositeDisposable);
  }
}
