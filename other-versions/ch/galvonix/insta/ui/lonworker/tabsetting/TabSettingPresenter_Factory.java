/*
 * Creates TabSettingPresenter instances from three providers. get pulls a DataManager, a
 * SchedulerProvider and a CompositeDisposable and passes them to newInstance, which calls the
 * constructor. create wraps the providers in a factory, and newInstance builds a presenter from
 * values the caller already holds.
 */
package ch.galvonix.insta.ui.lonworker.tabsetting;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class TabSettingPresenter_Factory<V extends TabSettingMvpView> implements Provider<TabSettingPresenter<V>> {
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

  @Override
  public TabSettingPresenter<V> get() {
    // Every call builds a new presenter and fetches the three dependencies anew, so whether they
    // are shared depends on each provider's scope.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends TabSettingMvpView> TabSettingPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new TabSettingPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends TabSettingMvpView> TabSettingPresenter<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    // Takes no providers, so callers that already hold the three dependencies can build a
    // presenter directly.
    return new TabSettingPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
