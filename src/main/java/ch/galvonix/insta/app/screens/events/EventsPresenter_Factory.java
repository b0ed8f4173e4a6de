/*
 * Dagger factory that builds a new EventsPresenter each time get() is called, pulling the data
 * manager, scheduler provider and composite disposable from three providers in that order. create
 * wraps the providers, while newInstance is the static path that takes ready values and calls the
 * presenter's constructor directly.
 */
package ch.galvonix.insta.app.screens.events;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * The type parameter V only fixes which EventsMvpView subtype the produced presenter is typed for;
 * it does not change how the presenter is constructed.
 */
public final class EventsPresenter_Factory<V extends EventsMvpView> implements Factory<EventsPresenter<V>> {
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    /**
     * No caching happens here: each call constructs a separate presenter and asks every provider
     * again.
     */
    @Override
    public EventsPresenter<V> get() {
        return newInstance(this.dataManagerProvider.get(), this.schedulerProvider.get(), this.compositeDisposableProvider.get());
    }

    public EventsPresenter_Factory(Provider<DataManager> dataManagerProvider2, Provider<SchedulerProvider> schedulerProvider2, Provider<CompositeDisposable> compositeDisposableProvider2) {
        this.dataManagerProvider = dataManagerProvider2;
        this.schedulerProvider = schedulerProvider2;
        this.compositeDisposableProvider = compositeDisposableProvider2;
    }

    public static <V extends EventsMvpView> EventsPresenter_Factory<V> create(Provider<DataManager> dataManagerProvider2, Provider<SchedulerProvider> schedulerProvider2, Provider<CompositeDisposable> compositeDisposableProvider2) {
        return new EventsPresenter_Factory<>(dataManagerProvider2, schedulerProvider2, compositeDisposableProvider2);
    }

    public static <V extends EventsMvpView> EventsPresenter<V> newInstance(DataManager dataManager, SchedulerProvider schedulerProvider2, CompositeDisposable compositeDisposable) {
        return new EventsPresenter<>(dataManager, schedulerProvider2, compositeDisposable);
    }
}
