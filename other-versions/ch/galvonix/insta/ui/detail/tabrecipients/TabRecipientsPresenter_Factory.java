/*
 * Supplies TabRecipientsPresenter instances through javax.inject.Provider, holding one provider
 * for each constructor dependency. get resolves all three providers at call time and builds a new
 * presenter, so each call yields a fresh instance. create wraps the providers without resolving
 * them, while newInstance builds a presenter from dependencies that are already resolved.
 */
package ch.galvonix.insta.ui.detail.tabrecipients;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class TabRecipientsPresenter_Factory<V extends TabRecipientsMvpView>
    implements Provider<TabRecipientsPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public TabRecipientsPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public TabRecipientsPresenter<V> get() {
    // Dependencies are fetched in constructor order: data manager, scheduler provider, then
    // disposable container.
    return new TabRecipientsPresenter<>(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends TabRecipientsMvpView> TabRecipientsPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new TabRecipientsPresenter_Factory<>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Proxies {@link TabRecipientsPresenter#TabRecipientsPresenter(DataManager, SchedulerProvider,
   * CompositeDisposable)}.
   */
  public static <V extends TabRecipientsMvpView> TabRecipientsPresenter<V> newInstance(
      DataManager dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new TabRecipientsPresenter<>(dataManager, schedulerProvider, compositeDisposable);
  }
}
