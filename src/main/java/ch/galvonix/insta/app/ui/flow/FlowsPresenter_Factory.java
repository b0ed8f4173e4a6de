/*
 * Builds FlowsPresenter instances for dependency injection. The factory keeps three providers, and
 * each get() asks every provider for a value and passes the three to newInstance. Whether
 * presenters share a DataManager, a scheduler or a disposable set therefore depends on those
 * providers. create is the static entry that wraps the providers, and newInstance skips them and
 * calls the constructor directly.
 */
package ch.galvonix.insta.app.ui.flow;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FlowsPresenter_Factory<V extends FlowsMvpView> implements Factory<FlowsPresenter<V>> {
    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public FlowsPresenter_Factory(Provider<DataManager> dataManagerProvider,
                                  Provider<SchedulerProvider> schedulerProvider,
                                  Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public FlowsPresenter<V> get() {
        // The providers are queried again on every call, so each get() builds a new presenter.
        return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    }

    public static <V extends FlowsMvpView> FlowsPresenter_Factory<V> create(Provider<DataManager> dataManagerProvider,
                                                                            Provider<SchedulerProvider> schedulerProvider,
                                                                            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new FlowsPresenter_Factory<>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }

    /**
     * Usable without providers when the caller already holds the three dependencies.
     */
    public static <V extends FlowsMvpView> FlowsPresenter<V> newInstance(DataManager dataManager,
                                                                         SchedulerProvider schedulerProvider,
                                                                         CompositeDisposable compositeDisposable) {
        return new FlowsPresenter<>(dataManager, schedulerProvider, compositeDisposable);
    }
}
