/*
 * Builds AddMemberPresenter instances from three providers. The constructor and create only store
 * the providers; get pulls one value from each and passes them to newInstance, so every get call
 * constructs a new presenter.
 */
package ch.galvonix.insta.ui.chatdetail.addmember;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AddMemberPresenter_Factory<V extends AddMemberMvpView> implements Provider<AddMemberPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public AddMemberPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public AddMemberPresenter<V> get() {
    // The providers are read on each call, so whether the data manager or disposable is shared
    // depends on how they are scoped.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends AddMemberMvpView> AddMemberPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new AddMemberPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Lets callers build a presenter from ready values without going through providers.
   */
  public static <V extends AddMemberMvpView> AddMemberPresenter<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new AddMemberPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
