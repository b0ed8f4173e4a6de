/*
 * Builds FlowLogDetailPresenter instances for dependency injection. get pulls a DataManager,
 * SchedulerProvider and CompositeDisposable from the three providers and passes them to
 * newInstance, which calls the constructor. create is the static entry point that wraps the
 * providers. Each get call yields a new presenter with freshly fetched dependencies, so any
 * sharing comes from the providers' own scoping.
 */
package ch.galvonix.insta.app.ui.flowlogdetail;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FlowLogDetailPresenter_Factory<V extends FlowLogDetailMvpView> implements Factory<FlowLogDetailPresenter<V>> {
    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public FlowLogDetailPresenter_Factory(Provider<DataManager> dataManagerProvider,
        Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public FlowLogDetailPresenter<V> get() {
        // The providers are queried here rather than in the constructor, so dependencies are
        // resolved once per presenter created.
        return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    }

    public static <V extends FlowLogDetailMvpView> FlowLogDetailPresenter_Factory<V> create(
        Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new FlowLogDetailPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }

    /**
     * Static so callers that already hold the dependencies can build a presenter without any
     * providers.
     */
    public static <V extends FlowLogDetailMvpView> FlowLogDetailPresenter<V> newInstance(
        DataManager dataManager, SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable) {
        return new FlowLogDetailPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
    }
}
