/*
 * Builds FlowDetailPresenter instances for dependency injection. Three providers are stored at
 * construction, and get() takes one value from each and passes them to newInstance, which calls
 * the constructor. Every get() therefore yields a new presenter. create wraps the providers in a
 * factory, and newInstance can be called directly when the three dependencies are already at hand.
 */
package ch.galvonix.insta.app.ui.flowdetail;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FlowDetailPresenter_Factory<V extends FlowDetailMvpView> implements Factory<FlowDetailPresenter<V>> {
    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public FlowDetailPresenter_Factory(Provider<DataManager> dataManagerProvider,
                                       Provider<SchedulerProvider> schedulerProvider,
                                       Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public FlowDetailPresenter<V> get() {
        // Each provider is asked once per call; whether presenters share these values depends on
        // the providers.
        return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    }

    public static <V extends FlowDetailMvpView> FlowDetailPresenter_Factory<V> create(Provider<DataManager> dataManagerProvider,
                                                                                      Provider<SchedulerProvider> schedulerProvider,
                                                                                      Provider<CompositeDisposable> compositeDisposableProvider) {
        return new FlowDetailPresenter_Factory<>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }

    public static <V extends FlowDetailMvpView> FlowDetailPresenter<V> newInstance(DataManager dataManager,
                                                                                   SchedulerProvider schedulerProvider,
                                                                                   CompositeDisposable compositeDisposable) {
        // The type argument is inferred from the call site, so one factory serves any
        // FlowDetailMvpView subtype.
        return new FlowDetailPresenter<>(dataManager, schedulerProvider, compositeDisposable);
    }
}
