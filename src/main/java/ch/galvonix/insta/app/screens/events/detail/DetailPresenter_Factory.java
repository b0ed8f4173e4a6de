/*
 * Dagger factory that returns a new DetailPresenter on each get(), taking the data manager,
 * scheduler provider and composite disposable from its three providers in that order. create wraps
 * the providers in a factory, and newInstance calls the presenter's injected constructor with
 * values already in hand.
 */
package ch.galvonix.insta.app.screens.events.detail;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * V only types the produced presenter to a DetailMvpView subtype; construction is the same for
 * every V.
 */
public final class DetailPresenter_Factory<V extends DetailMvpView> implements Factory<DetailPresenter<V>> {
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    @Override
    public DetailPresenter<V> get() {
        return newInstance(this.dataManagerProvider.get(), this.schedulerProvider.get(), this.compositeDisposableProvider.get());
    }

    public DetailPresenter_Factory(Provider<DataManager> dataManagerProvider2, Provider<SchedulerProvider> schedulerProvider2, Provider<CompositeDisposable> compositeDisposableProvider2) {
        this.dataManagerProvider = dataManagerProvider2;
        this.schedulerProvider = schedulerProvider2;
        this.compositeDisposableProvider = compositeDisposableProvider2;
    }

    public static <V extends DetailMvpView> DetailPresenter_Factory<V> create(Provider<DataManager> dataManagerProvider2, Provider<SchedulerProvider> schedulerProvider2, Provider<CompositeDisposable> compositeDisposableProvider2) {
        return new DetailPresenter_Factory<>(dataManagerProvider2, schedulerProvider2, compositeDisposableProvider2);
    }

    /**
     * Bypasses the providers entirely, so callers supply all three dependencies themselves.
     */
    public static <V extends DetailMvpView> DetailPresenter<V> newInstance(DataManager dataManager, SchedulerProvider schedulerProvider2, CompositeDisposable compositeDisposable) {
        return new DetailPresenter<>(dataManager, schedulerProvider2, compositeDisposable);
    }
}
