/*
 * Creates OneTimePasswordPresenter instances for the injector from three providers for the data
 * manager, the scheduler provider and the composite disposable.
 */
package ch.galvonix.insta.app.ui.onetimepassword;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class OneTimePasswordPresenter_Factory<V extends OneTimePasswordMvpView> implements Factory<OneTimePasswordPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public OneTimePasswordPresenter_Factory(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public OneTimePasswordPresenter<V> get() {
    // Every provider is called again on each get, so each call yields a new presenter; the
    // dependencies are shared only if their providers return the same instance.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * create wraps the given providers, while newInstance below skips providers and builds a
   * presenter directly from ready dependencies.
   */
  public static <V extends OneTimePasswordMvpView> OneTimePasswordPresenter_Factory<V> create(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    return new OneTimePasswordPresenter_Factory<>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * The type parameter V is only carried through; nothing here checks which view the presenter
   * will later attach.
   */
  public static <V extends OneTimePasswordMvpView> OneTimePasswordPresenter<V> newInstance(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new OneTimePasswordPresenter<>(dataManager, schedulerProvider, compositeDisposable);
  }
}
