/*
 * Builds FontSizeControllerFragmentPresenter objects for the Dagger graph from three dependency
 * providers. create stores the providers. Each get call draws one value from every provider and
 * passes them to newInstance, which calls the constructor, so every get returns a new presenter.
 */
package ch.galvonix.insta.ui.setting.fontsizecontroller.fragment;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FontSizeControllerFragmentPresenter_Factory<V extends FontSizeControllerFragmentMvpView>
    implements Provider<FontSizeControllerFragmentPresenter<V>> {
  /**
   * The providers are only held at construction; their values are drawn on each get call.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public FontSizeControllerFragmentPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public FontSizeControllerFragmentPresenter<V> get() {
    return newInstance(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * V is only carried through to the presenter's type; the factory itself never touches a view.
   */
  public static <V extends FontSizeControllerFragmentMvpView> FontSizeControllerFragmentPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new FontSizeControllerFragmentPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build a presenter without going through
   * providers.
   */
  public static <V extends FontSizeControllerFragmentMvpView> FontSizeControllerFragmentPresenter<V> newInstance(
      DataManager dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new FontSizeControllerFragmentPresenter<V>(
        dataManager, schedulerProvider, compositeDisposable);
  }
}
