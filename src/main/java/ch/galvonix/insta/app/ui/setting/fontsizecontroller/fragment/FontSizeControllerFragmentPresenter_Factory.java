/*
 * Builds presenter instances. Each get call pulls a data manager, a scheduler provider and a
 * disposable container from its providers and passes them to the presenter constructor. The static
 * create method wraps three providers in a factory. The static newInstance method builds a
 * presenter directly from ready values without going through providers.
 */
package ch.galvonix.insta.app.ui.setting.fontsizecontroller.fragment;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FontSizeControllerFragmentPresenter_Factory<V extends FontSizeControllerFragmentMvpView> implements Factory<FontSizeControllerFragmentPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public FontSizeControllerFragmentPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public FontSizeControllerFragmentPresenter<V> get() {
    // Each call reads every provider again, so the presenter gets whatever instances those
    // providers hand out at that moment.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends FontSizeControllerFragmentMvpView> FontSizeControllerFragmentPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new FontSizeControllerFragmentPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * The type parameter is chosen by the caller, because the constructor's arguments do not depend
   * on it.
   */
  public static <V extends FontSizeControllerFragmentMvpView> FontSizeControllerFragmentPresenter<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new FontSizeControllerFragmentPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
