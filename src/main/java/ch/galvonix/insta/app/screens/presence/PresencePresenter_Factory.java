/*
 * Dagger factory that builds PresencePresenter for any view type V extending PresenceMvpView.
 * get() pulls a DataManager, a SchedulerProvider and a CompositeDisposable from the stored
 * providers and passes them to newInstance, which calls the presenter's constructor.
 */
package ch.galvonix.insta.app.screens.presence;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PresencePresenter_Factory<V extends PresenceMvpView> implements Factory<PresencePresenter<V>> {

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public PresencePresenter_Factory(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    /**
     * Each call builds a new presenter; dependencies are fetched in constructor argument order, so
     * DataManager is requested first.
     */
    @Override
    public PresencePresenter<V> get() {
        return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    }

    /**
     * Generic static builder so callers can fix V at the call site without naming the factory's
     * type argument.
     */
    public static <V extends PresenceMvpView> PresencePresenter_Factory<V> create(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        return new PresencePresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }

    /**
     * Builds a presenter from dependencies that are already resolved, bypassing the providers
     * entirely.
     */
    public static <V extends PresenceMvpView> PresencePresenter<V> newInstance(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        return new PresencePresenter<V>(dataManager, schedulerProvider, compositeDisposable);
    }
}
