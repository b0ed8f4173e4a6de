/*
 * Builds DocumentDetailPresenter instances for Dagger from three providers held since
 * construction. Each get call pulls one value from every provider and passes them to newInstance,
 * so every call yields a new presenter. create wraps the providers in a factory, while newInstance
 * builds a presenter from dependencies already in hand.
 */
package ch.galvonix.insta.app.ui.documentdetail;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DocumentDetailPresenter_Factory<V extends DocumentDetailMvpView> implements Factory<DocumentDetailPresenter<V>> {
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
    // Providers are asked in constructor-parameter order. Whether each returns a shared or fresh
    // object depends on how that dependency is bound, not on this factory.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends DocumentDetailMvpView> DocumentDetailPresenter_Factory<V> create(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new DocumentDetailPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Goes straight to the injected constructor, so presenters made here and through get are built
   * the same way.
   */
  public static <V extends DocumentDetailMvpView> DocumentDetailPresenter<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new DocumentDetailPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
