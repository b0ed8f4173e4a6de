/*
 * Builds AdvancedConfigPresenter instances for dependency injection from three providers. get asks
 * each provider again and returns a fresh presenter every time. create wraps the providers, while
 * newInstance builds a presenter directly from dependencies already in hand.
 */
package ch.galvonix.insta.app.ui.advancedconfig;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AdvancedConfigPresenter_Factory<V extends AdvancedConfigMvpView> implements Factory<AdvancedConfigPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public AdvancedConfigPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Nothing is cached here, so any single-instance behavior must come from scoping applied around
   * this factory.
   */
  @Override
  public AdvancedConfigPresenter<V> get() {
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * V is fixed at the call site, so one factory class serves any view type bounded by
   * AdvancedConfigMvpView.
   */
  public static <V extends AdvancedConfigMvpView> AdvancedConfigPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new AdvancedConfigPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends AdvancedConfigMvpView> AdvancedConfigPresenter<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new AdvancedConfigPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
