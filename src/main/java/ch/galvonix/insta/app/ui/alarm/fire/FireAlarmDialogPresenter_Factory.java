/*
 * Supplies FireAlarmDialogPresenter instances to Dagger. create wraps three Providers, and each
 * get() asks every Provider for a value and builds a new presenter through newInstance, so
 * presenters are never cached here.
 */
package ch.galvonix.insta.app.ui.alarm.fire;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FireAlarmDialogPresenter_Factory<V extends FireAlarmDialogMvpView> implements Factory<FireAlarmDialogPresenter<V>> {

    private final Provider<CompositeDisposable> compositeDisposableProvider;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    public FireAlarmDialogPresenter_Factory(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    public static <V extends FireAlarmDialogMvpView> FireAlarmDialogPresenter_Factory<V> create(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        // The Providers are passed in the order data manager, scheduler, disposables, matching the
        // constructor parameters rather than the field order.
        return new FireAlarmDialogPresenter_Factory<>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }

    /**
     * Builds the presenter directly from ready values, without Providers.
     */
    public static <V extends FireAlarmDialogMvpView> FireAlarmDialogPresenter<V> newInstance(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        return new FireAlarmDialogPresenter<>(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override // javax.inject.Provider
    public FireAlarmDialogPresenter<V> get() {
        // Values are fetched in the order of the presenter's constructor, and whether they are
        // shared between presenters depends on each Provider's scope.
        return newInstance(this.dataManagerProvider.get(), this.schedulerProvider.get(), this.compositeDisposableProvider.get());
    }
}
