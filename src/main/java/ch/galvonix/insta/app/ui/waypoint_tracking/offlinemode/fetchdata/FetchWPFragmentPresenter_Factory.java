/*
 * Produces FetchWPFragmentPresenter objects from providers of a DataManager, a SchedulerProvider
 * and a CompositeDisposable. Callers build the factory through create, which only stores the three
 * providers, and then call get. get reads each provider once and forwards the values to
 * newInstance, which invokes the presenter constructor.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.offlinemode.fetchdata;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class FetchWPFragmentPresenter_Factory<V extends FetchWPFragmentMvpView> implements Factory<FetchWPFragmentPresenter<V>> {
    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public FetchWPFragmentPresenter_Factory(Provider<DataManager> dataManagerProvider,
                                            Provider<SchedulerProvider> schedulerProvider,
                                            Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public FetchWPFragmentPresenter<V> get() {
        // No provider result is checked here. The three values go straight into the constructor in
        // the order data manager, schedulers, disposables, and each call returns a fresh presenter
        // object.
        return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    }

    // create only calls the constructor; the static form lets the caller have V inferred without
    // writing the class's type argument.
    public static <V extends FetchWPFragmentMvpView> FetchWPFragmentPresenter_Factory<V> create(
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new FetchWPFragmentPresenter_Factory<>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }

    public static <V extends FetchWPFragmentMvpView> FetchWPFragmentPresenter<V> newInstance(DataManager dataManager,
                                                                                           SchedulerProvider schedulerProvider,
                                                                                           CompositeDisposable compositeDisposable) {
        return new FetchWPFragmentPresenter<>(dataManager, schedulerProvider, compositeDisposable);
    }
}
