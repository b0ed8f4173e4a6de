/*
 * Builds HomeWPFragmentPresenter objects for Dagger's object graph from three providers: a
 * DataManager, a SchedulerProvider and a CompositeDisposable. The graph calls create once to wrap
 * the providers, then calls get each time it needs a presenter. get pulls one value from each
 * provider and hands them to newInstance, which calls the constructor. The view type V is only a
 * type parameter here, fixed by whoever uses the factory.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.condition;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class HomeWPFragmentPresenter_Factory<V extends HomeWPFragmentMvpView> implements Factory<HomeWPFragmentPresenter<V>> {
    // Providers are stored rather than values, so each get call asks them afresh; whether that
    // yields shared or new objects depends on how they are bound.
    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public HomeWPFragmentPresenter_Factory(Provider<DataManager> dataManagerProvider,
                                           Provider<SchedulerProvider> schedulerProvider,
                                           Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public HomeWPFragmentPresenter<V> get() {
        // Each call builds a new presenter, passing the dependencies in constructor order: data
        // manager, schedulers, disposables.
        return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    }

    public static <V extends HomeWPFragmentMvpView> HomeWPFragmentPresenter_Factory<V> create(
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new HomeWPFragmentPresenter_Factory<>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }

    public static <V extends HomeWPFragmentMvpView> HomeWPFragmentPresenter<V> newInstance(DataManager dataManager,
                                                                                           SchedulerProvider schedulerProvider,
                                                                                           CompositeDisposable compositeDisposable) {
        return new HomeWPFragmentPresenter<>(dataManager, schedulerProvider, compositeDisposable);
    }
}
