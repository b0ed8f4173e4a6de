/*
 * Builds TabLWPresenter instances for javax.inject: the factory keeps one Provider per constructor
 * dependency and asks each for a value whenever a presenter is requested. create wraps the three
 * providers in a factory, and newInstance calls the constructor directly with ready values, which
 * get also goes through.
 */
package ch.galvonix.insta.ui.lonworker.tabloneworker;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class TabLWPresenter_Factory<V extends TabLWMvpView> implements Provider<TabLWPresenter<V>> {

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    /**
     * Held as Providers rather than values, so each get call fetches its DataManager,
     * SchedulerProvider and CompositeDisposable from them anew.
     */
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public TabLWPresenter_Factory(Provider<DataManager> dataManagerProvider,
                                  Provider<SchedulerProvider> schedulerProvider,
                                  Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    public static <V extends TabLWMvpView> TabLWPresenter_Factory<V> create(
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new TabLWPresenter_Factory<>(
                dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }

    public static <V extends TabLWMvpView> TabLWPresenter<V> newInstance(DataManager dataManager,
                                                                         SchedulerProvider schedulerProvider,
                                                                         CompositeDisposable compositeDisposable) {
        return new TabLWPresenter<>(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public TabLWPresenter<V> get() {
        return newInstance(
                dataManagerProvider.get(),
                schedulerProvider.get(),
                compositeDisposableProvider.get());
    }
}
