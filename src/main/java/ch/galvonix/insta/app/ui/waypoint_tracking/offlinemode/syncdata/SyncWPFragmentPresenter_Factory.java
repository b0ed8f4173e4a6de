/*
 * Creates SyncWPFragmentPresenter objects for the injection graph. The three stored providers
 * supply a DataManager, a SchedulerProvider and a CompositeDisposable. get reads them and calls
 * newInstance, which calls the presenter's constructor with them in that order. create is the
 * usual entry point and does nothing but build the factory around the providers.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.offlinemode.syncdata;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SyncWPFragmentPresenter_Factory<V extends SyncWPFragmentMvpView> implements Factory<SyncWPFragmentPresenter<V>> {
    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public SyncWPFragmentPresenter_Factory(Provider<DataManager> dataManagerProvider,
                                           Provider<SchedulerProvider> schedulerProvider,
                                           Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public SyncWPFragmentPresenter<V> get() {
        // Every call constructs another presenter. Any sharing of the data manager, schedulers or
        // disposable container between presenters comes from the providers, not from this class.
        return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    }

    public static <V extends SyncWPFragmentMvpView> SyncWPFragmentPresenter_Factory<V> create(
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new SyncWPFragmentPresenter_Factory<>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }

    // Static, so a caller that already holds the three values can build a presenter without a
    // factory or providers.
    public static <V extends SyncWPFragmentMvpView> SyncWPFragmentPresenter<V> newInstance(DataManager dataManager,
                                                                                           SchedulerProvider schedulerProvider,
                                                                                           CompositeDisposable compositeDisposable) {
        return new SyncWPFragmentPresenter<>(dataManager, schedulerProvider, compositeDisposable);
    }
}
