/*
 * Provides event detail presenters for dependency injection. Each get call pulls a data manager,
 * scheduler provider and disposable container from their providers and builds a new presenter, so
 * nothing is cached here. create wraps the three providers in a factory, and newInstance builds a
 * presenter from values already at hand. The type parameter only carries the view type through to
 * the presenter.
 */
package ch.galvonix.insta.ui.detail.event;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DetailEventPresenter_Factory<V extends DetailEventMvpView> implements Provider<DetailEventPresenter<V>> {
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public DetailEventPresenter_Factory(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    public static <V extends DetailEventMvpView> DetailEventPresenter_Factory<V> create(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        return new DetailEventPresenter_Factory<>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }

    public static <V extends DetailEventMvpView> DetailEventPresenter<V> newInstance(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        return new DetailEventPresenter<>(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public DetailEventPresenter<V> get() {
        // Each call asks every provider again; whether they return shared or fresh objects depends
        // on how they were bound.
        return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    }
}
