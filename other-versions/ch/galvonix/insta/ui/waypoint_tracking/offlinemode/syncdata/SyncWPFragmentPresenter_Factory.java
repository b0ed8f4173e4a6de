/*
 * Produces SyncWPFragmentPresenter instances for injection. The three dependencies are taken from
 * providers kept since construction. create returns a factory over those providers. get turns them
 * into a presenter, querying each provider anew per call, so presenters are not cached or shared
 * by the factory. newInstance builds one straight from given values.
 */
package ch.galvonix.insta.ui.waypoint_tracking.offlinemode.syncdata;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SyncWPFragmentPresenter_Factory<V extends SyncWPFragmentMvpView> implements Provider {
    /**
     * The data manager, scheduler source and disposable container are each held behind a provider,
     * so they are looked up when get runs rather than when the factory is created.
     */
    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public SyncWPFragmentPresenter_Factory(final Provider<DataManager> dataManagerProvider, final Provider<SchedulerProvider> schedulerProvider, final Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    public static <V extends SyncWPFragmentMvpView> SyncWPFragmentPresenter_Factory<V> create(final Provider<DataManager> dataManagerProvider, final Provider<SchedulerProvider> schedulerProvider, final Provider<CompositeDisposable> compositeDisposableProvider) {
        return new SyncWPFragmentPresenter_Factory<>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }

    public static <V extends SyncWPFragmentMvpView> SyncWPFragmentPresenter<V> newInstance(final DataManager dataManager, final SchedulerProvider schedulerProvider, final CompositeDisposable compositeDisposable) {
        // Lets callers outside the provider graph build the presenter; the values go straight to
        // the constructor.
        return new SyncWPFragmentPresenter<>(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public SyncWPFragmentPresenter<V> get() {
        // The data manager is resolved before the scheduler and the disposable container, in that
        // order. A throwing provider aborts construction before the presenter exists.
        return new SyncWPFragmentPresenter<>(this.dataManagerProvider.get(), this.schedulerProvider.get(), this.compositeDisposableProvider.get());
    }
}
