/*
 * Builds FlowLogPresenter instances for dependency injection. The factory holds one provider for
 * each constructor argument, and each get pulls values from them and constructs a new presenter.
 * create wraps a set of providers into a factory, while newInstance builds a presenter directly
 * from ready values.
 */
package ch.galvonix.insta.ui.flowlog;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FlowLogPresenter_Factory<V extends FlowLogMvpView>
    implements Provider<FlowLogPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public FlowLogPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public FlowLogPresenter<V> get() {
    // Each call builds a new presenter; whether the data manager, scheduler provider and
    // disposable are shared between presenters depends on what the providers return.
    return newInstance(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * The view type V is fixed per factory, so each factory only yields presenters for that view
   * type.
   */
  public static <V extends FlowLogMvpView> FlowLogPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new FlowLogPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends FlowLogMvpView> FlowLogPresenter<V> newInstance(
      DataManager dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new FlowLogPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
