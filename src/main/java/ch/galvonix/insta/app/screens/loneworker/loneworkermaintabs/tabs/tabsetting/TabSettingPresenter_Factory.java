/*
 * Creates TabSettingPresenter instances for dependency injection. It holds providers for the data
 * manager, the scheduler provider and the disposable container. On each get it pulls one value
 * from each provider and passes them to the presenter constructor.
 */
package ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabsetting;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class TabSettingPresenter_Factory<V extends TabSettingMvpView> implements Factory<TabSettingPresenter<V>> {

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public TabSettingPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Every call builds a new presenter; whether its dependencies are shared depends on what each
   * provider returns.
   */
  @Override
  public TabSettingPresenter<V> get() {
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * create wraps the providers in a factory for later use, while newInstance builds a presenter
   * directly from values already obtained.
   */
  public static <V extends TabSettingMvpView> TabSettingPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new TabSettingPresenter_Factory<>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends TabSettingMvpView> TabSettingPresenter<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new TabSettingPresenter<>(dataManager, schedulerProvider, compositeDisposable);
  }
}
