/*
 * Dagger Factory that builds TabPostLogChecklistPresenter from three providers: a DataManager, a
 * SchedulerProvider and a CompositeDisposable. The providers are stored once at construction. Each
 * get() asks every provider for a value and passes the three to the presenter's constructor, so
 * every call returns a new presenter.
 */
package ch.galvonix.insta.app.ui.postlogdetail.postlog.tabchecklist;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class TabPostLogChecklistPresenter_Factory<T extends TabPostLogChecklistMvpView> implements Factory<TabPostLogChecklistPresenter<T>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public TabPostLogChecklistPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public TabPostLogChecklistPresenter<T> get() {
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Static entry point equal to calling the constructor; the type parameter T only fixes the view
   * type of the presenters it makes.
   */
  public static <T extends TabPostLogChecklistMvpView> TabPostLogChecklistPresenter_Factory<T> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new TabPostLogChecklistPresenter_Factory<T>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Builds a presenter straight from ready values, without providers; the argument order follows
   * the presenter's constructor.
   */
  public static <T extends TabPostLogChecklistMvpView> TabPostLogChecklistPresenter<T> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new TabPostLogChecklistPresenter<T>(dataManager, schedulerProvider, compositeDisposable);
  }
}
