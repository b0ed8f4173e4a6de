/*
 * Builds FlowsPresenter instances as a javax.inject Provider: it keeps providers for the three
 * constructor dependencies and pulls a fresh value from each on every get, passing them to the
 * constructor in the same order. create wraps the providers in a factory, while newInstance builds
 * a presenter directly from ready values.
 */
package ch.galvonix.insta.ui.flow;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FlowsPresenter_Factory<V extends FlowsMvpView> implements Provider<FlowsPresenter<V>> {
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public FlowsPresenter_Factory(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    public static <V extends FlowsMvpView> FlowsPresenter_Factory<V> create(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        return new FlowsPresenter_Factory<>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }

    public static <V extends FlowsMvpView> FlowsPresenter<V> newInstance(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        return new FlowsPresenter<>(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public FlowsPresenter<V> get() {
        // Each call asks all three providers again and returns a new presenter, so whether
        // dependencies are shared depends on those providers.
        return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    }
}
