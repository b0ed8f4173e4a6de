/*
 * Builds DocumentDetailPresenter instances from three providers. get pulls one value from each
 * provider and hands them to newInstance, so every get call yields a new presenter. The static
 * create and newInstance methods let wiring code start from providers or from plain values.
 */
package ch.galvonix.insta.ui.documentdetail;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DocumentDetailPresenter_Factory<V extends DocumentDetailMvpView> implements Provider<DocumentDetailPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public DocumentDetailPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public DocumentDetailPresenter<V> get() {
    // Providers are read in the constructor's parameter order: data manager, scheduler provider,
    // then disposable container.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends DocumentDetailMvpView> DocumentDetailPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Each call makes a separate factory; presenters are not cached at this level.
    return new DocumentDetailPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends DocumentDetailMvpView> DocumentDetailPresenter<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new DocumentDetailPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
