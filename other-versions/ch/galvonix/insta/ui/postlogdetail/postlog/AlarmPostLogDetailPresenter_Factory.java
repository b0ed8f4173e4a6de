/*
 * Builds presenters for injection. It holds providers for the data manager, schedulers and
 * disposable set, and get pulls one of each to construct a new presenter. create builds the
 * factory from those providers, and newInstance builds a presenter directly from ready values.
 * Rawtypes warnings are suppressed because the factory provides the raw presenter type.
 */
package ch.galvonix.insta.ui.postlogdetail.postlog;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class AlarmPostLogDetailPresenter_Factory<V extends AlarmPostLogDetailMvpView> implements Provider<AlarmPostLogDetailPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public AlarmPostLogDetailPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  @SuppressWarnings("unchecked")
  public AlarmPostLogDetailPresenter get() {
    // Each call makes a fresh presenter from whatever each provider returns at that moment.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends AlarmPostLogDetailMvpView> AlarmPostLogDetailPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new AlarmPostLogDetailPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * V only fixes the view type. The same three arguments build a presenter for any V.
   */
  public static <V extends AlarmPostLogDetailMvpView> AlarmPostLogDetailPresenter<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new AlarmPostLogDetailPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
