/*
 * A Dagger-style provider that builds a new TabDocumentsPresenter from the DataManager,
 * SchedulerProvider and CompositeDisposable providers it was given.
 */
package ch.galvonix.insta.ui.detail.tabdocuments;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class TabDocumentsPresenter_Factory<V extends TabDocumentsMvpView> implements Provider<TabDocumentsPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public TabDocumentsPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public TabDocumentsPresenter<V> get() {
    // Each call pulls a value from every provider and constructs a new presenter. Nothing is
    // cached here, so two calls return two distinct presenters.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Wraps the three providers in a factory instance.
   */
  public static <V extends TabDocumentsMvpView> TabDocumentsPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new TabDocumentsPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Builds a presenter directly from ready values, without going through any provider.
   */
  public static <V extends TabDocumentsMvpView> TabDocumentsPresenter<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new TabDocumentsPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
