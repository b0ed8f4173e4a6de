/*
 * Builds LoneWorkerVerticalTestPresenter instances from a DataManager, a SchedulerProvider and a
 * CompositeDisposable. The factory keeps one provider for each; get pulls a value from all three
 * on every call and passes them to newInstance. newInstance invokes the presenter constructor with
 * the arguments in that same order. newInstance can also be used directly when the three
 * dependencies are already at hand.
 */
package ch.galvonix.insta.app.screens.loneworker.tests.vertical.presenter;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * V fixes the presenter's view type at the call to create; nothing here stores or checks a V
 * value.
 */
public final class LoneWorkerVerticalTestPresenter_Factory<V extends LoneWorkerVerticalTestMvpView> implements Factory<LoneWorkerVerticalTestPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public LoneWorkerVerticalTestPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public LoneWorkerVerticalTestPresenter<V> get() {
    // Providers are queried in argument order, so if the DataManager provider throws, the other
    // two are never asked and no presenter is built.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends LoneWorkerVerticalTestMvpView> LoneWorkerVerticalTestPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new LoneWorkerVerticalTestPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends LoneWorkerVerticalTestMvpView> LoneWorkerVerticalTestPresenter<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new LoneWorkerVerticalTestPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
