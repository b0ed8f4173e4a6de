/*
 * Builds flow log detail presenters from three providers. get() asks each provider for one value,
 * once per presenter, and passes the three to newInstance. create wraps the providers in a
 * factory. The view type parameter V is carried through so the presenter's generic type matches
 * its caller.
 */
package ch.galvonix.insta.app.ui.flowlogdetail.flowlog;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FlowExecutionLogDetailPresenter_Factory<V extends FlowExecutionLogDetailMvpView> implements Factory<FlowExecutionLogDetailPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public FlowExecutionLogDetailPresenter_Factory(Provider<DataManager> dataManagerProvider,
                                                 Provider<SchedulerProvider> schedulerProvider,
                                                 Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public FlowExecutionLogDetailPresenter<V> get() {
    // Each call produces a new presenter, but the providers decide whether its DataManager,
    // SchedulerProvider and CompositeDisposable are new or shared.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Static constructor wrapper; the providers are stored and not called until get() runs.
   */
  public static <V extends FlowExecutionLogDetailMvpView> FlowExecutionLogDetailPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new FlowExecutionLogDetailPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Builds a presenter directly from ready values, without going through any provider.
   */
  public static <V extends FlowExecutionLogDetailMvpView> FlowExecutionLogDetailPresenter<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new FlowExecutionLogDetailPresenter<>(dataManager, schedulerProvider, compositeDisposable);
  }
}
