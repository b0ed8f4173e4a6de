/*
 * Builds AdvancedConfigPresenter instances for dependency injection. The factory keeps three
 * providers. Each get() call takes one DataManager, one SchedulerProvider and one
 * CompositeDisposable from them and passes them to the presenter constructor.
 */
package ch.galvonix.insta.ui.advancedconfig;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AdvancedConfigPresenter_Factory<V extends AdvancedConfigMvpView>
    implements Provider<AdvancedConfigPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public AdvancedConfigPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Each call constructs a new presenter. Whether the three dependencies are shared between
   * presenters depends on what the supplied providers return.
   */
  @Override
  public AdvancedConfigPresenter<V> get() {
    return new AdvancedConfigPresenter<V>(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Only wraps the providers. No dependency is requested and no presenter is built until get() is
   * called.
   */
  public static <V extends AdvancedConfigMvpView> AdvancedConfigPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new AdvancedConfigPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /** Proxies {@link AdvancedConfigPresenter#AdvancedConfigPresenter}. */
  public static <V extends AdvancedConfigMvpView> AdvancedConfigPresenter<V> newInstance(
      DataManager dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    // Skips the providers and takes ready values, for callers that already hold the three
    // dependencies.
    return new AdvancedConfigPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
