/*
 * Builds FlowExecutionLogDetailPresenter from three providers. Each get() call draws fresh values
 * from them and returns a new presenter, so this factory shares no presenter between calls.
 */
package ch.galvonix.insta.ui.flowlogdetail.flowlog;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FlowExecutionLogDetailPresenter_Factory<V extends FlowExecutionLogDetailMvpView>
    implements Provider<FlowExecutionLogDetailPresenter<V>> {
  /**
   * Each of these providers is kept and queried again on every get(), not just once.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public FlowExecutionLogDetailPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public FlowExecutionLogDetailPresenter<V> get() {
    return new FlowExecutionLogDetailPresenter<V>(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Wraps the providers without building anything; presenters are created later, one per get()
   * call.
   */
  public static <V extends FlowExecutionLogDetailMvpView>
      FlowExecutionLogDetailPresenter_Factory<V> create(
          Provider<DataManager> dataManagerProvider,
          Provider<SchedulerProvider> schedulerProvider,
          Provider<CompositeDisposable> compositeDisposableProvider) {
    return new FlowExecutionLogDetailPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Builds a presenter straight from ready values, skipping the providers entirely.
   */
  public static <V extends FlowExecutionLogDetailMvpView>
      FlowExecutionLogDetailPresenter<V> newInstance(
          DataManager dataManager,
          SchedulerProvider schedulerProvider,
          CompositeDisposable compositeDisposable) {
    return new FlowExecutionLogDetailPresenter<V>(
        dataManager, schedulerProvider, compositeDisposable);
  }
}
