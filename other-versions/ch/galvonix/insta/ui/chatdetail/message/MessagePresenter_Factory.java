/*
 * Builds MessagePresenter instances for the dependency-injection graph. The three providers are
 * stored at construction, and each get() asks every provider for a value and passes the three
 * values to the presenter's constructor through newInstance. create() is the static entry point
 * that wraps the providers, while newInstance lets a caller that already holds the dependencies
 * build a presenter without providers. The view type V is only carried through to the presenter;
 * no view is attached here.
 */
package ch.galvonix.insta.ui.chatdetail.message;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class MessagePresenter_Factory<V extends MessageMvpView>
    implements Provider<MessagePresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public MessagePresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public MessagePresenter<V> get() {
    // The providers are queried in constructor-argument order. Whether each call yields a new or a
    // shared object depends on the providers' scopes.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends MessageMvpView> MessagePresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new MessagePresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends MessageMvpView> MessagePresenter<V> newInstance(
      DataManager dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new MessagePresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
