/*
 * Provider that builds a new BaseChatPresenter each time get is called, from three providers for
 * the data manager, scheduler provider and composite disposable. create wraps the providers in a
 * factory, and newInstance calls the presenter constructor directly with ready values.
 */
package ch.galvonix.insta.ui.basechat;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class BaseChatPresenter_Factory<V extends BaseChatMvpView> implements Provider<BaseChatPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public BaseChatPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public BaseChatPresenter<V> get() {
    // Calls each provider on every get, so this class caches no presenter or dependency; any reuse
    // depends on what the providers return.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends BaseChatMvpView> BaseChatPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new BaseChatPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends BaseChatMvpView> BaseChatPresenter<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new BaseChatPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
