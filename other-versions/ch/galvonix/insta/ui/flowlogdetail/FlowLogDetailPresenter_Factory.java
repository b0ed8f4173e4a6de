/*
 * Supplies FlowLogDetailPresenter instances for dependency injection. create wraps three
 * providers, and get builds a new presenter from their current values on every call. newInstance
 * builds one directly from dependencies the caller already has. Nothing is cached, so each get
 * returns a separate presenter.
 */
package ch.galvonix.insta.ui.flowlogdetail;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FlowLogDetailPresenter_Factory<V extends FlowLogDetailMvpView>
        implements Provider {
    /**
     * Each dependency is fetched from its provider only when get runs, not when this factory is
     * constructed.
     */
    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public FlowLogDetailPresenter_Factory(
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    public static <V extends FlowLogDetailMvpView>
    FlowLogDetailPresenter_Factory<V> create(
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new FlowLogDetailPresenter_Factory<V>(
                dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }

    public static <V extends FlowLogDetailMvpView> FlowLogDetailPresenter<V> newInstance(
            DataManager dataManager,
            SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable) {
        return new FlowLogDetailPresenter<V>(
                dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Every call asks each provider again. Whether presenters share one data manager, scheduler
     * provider or disposable container depends on how those providers are scoped.
     */
    @Override
    public FlowLogDetailPresenter<V> get() {
        return new FlowLogDetailPresenter<V>(
                dataManagerProvider.get(),
                schedulerProvider.get(),
                compositeDisposableProvider.get());
    }
}
