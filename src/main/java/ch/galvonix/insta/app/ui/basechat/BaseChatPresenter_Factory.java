/*
 * Dagger factory that builds a BaseChatPresenter for any view type from three providers. Each
 * get() pulls a current value from every provider, and the constructor's Firebase setup runs for
 * each presenter built.
 */
package ch.galvonix.insta.app.ui.basechat;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class BaseChatPresenter_Factory<V extends BaseChatMvpView> implements Factory<BaseChatPresenter<V>> {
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
    // Each call builds a new presenter from whatever the three providers return at that moment.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Stores the providers without calling them, so no presenter or Firebase lookup exists until
   * get() is called.
   */
  public static <V extends BaseChatMvpView> BaseChatPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new BaseChatPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Builds a presenter straight from ready values, with no providers involved.
   */
  public static <V extends BaseChatMvpView> BaseChatPresenter<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new BaseChatPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
