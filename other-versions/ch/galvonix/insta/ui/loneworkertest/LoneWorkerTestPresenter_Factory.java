/*
 * Creates LoneWorkerTestPresenter instances for javax.inject. It holds providers for the
 * DataManager, scheduler provider and CompositeDisposable. On each get() call it asks every
 * provider for a value and passes them through newInstance to the presenter constructor. Nothing
 * is cached, so repeated get() calls return separate presenters.
 */
package ch.galvonix.insta.ui.loneworkertest;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class LoneWorkerTestPresenter_Factory<V extends LoneWorkerTestMvpView> implements Provider<LoneWorkerTestPresenter<V>> {
    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public LoneWorkerTestPresenter_Factory(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    public static <V extends LoneWorkerTestMvpView> LoneWorkerTestPresenter_Factory<V> create(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        return new LoneWorkerTestPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }

    /**
     * Builds the presenter from dependencies the caller already holds. get() uses this same
     * method, so construction stays in one place.
     */
    public static <V extends LoneWorkerTestMvpView> LoneWorkerTestPresenter<V> newInstance(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        return new LoneWorkerTestPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public LoneWorkerTestPresenter<V> get() {
        // Every provider is asked again here. Whether two presenters share a DataManager or
        // CompositeDisposable depends only on how those providers scope their values.
        LoneWorkerTestPresenter<V> instance = newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
        return instance;
    }
}
