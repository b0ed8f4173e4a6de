/*
 * Dagger Factory for TabDocumentsPresenter, holding a provider for each of its three constructor
 * dependencies. Each get call pulls one value from every provider and passes them to newInstance,
 * so every call yields a new presenter.
 */
package ch.galvonix.insta.app.screens.events.detail.tabdocuments;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class TabDocumentsPresenter_Factory<V extends TabDocumentsMvpView>
    implements Factory<TabDocumentsPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public TabDocumentsPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public TabDocumentsPresenter<V> get() {
    // Whether dependencies are shared between presenters depends on the providers, not on this
    // class.
    return newInstance(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Wraps the providers without calling them; no value is fetched until get runs.
   */
  public static <V extends TabDocumentsMvpView> TabDocumentsPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new TabDocumentsPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Builds a presenter from ready values, with no provider involved.
   */
  public static <V extends TabDocumentsMvpView> TabDocumentsPresenter<V> newInstance(
      DataManager dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new TabDocumentsPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
