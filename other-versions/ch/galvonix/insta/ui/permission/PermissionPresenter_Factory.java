/*
 * Supplies permission presenters to injection code. The three dependency providers are stored, and
 * each get resolves them and passes the results to newInstance, which calls the presenter's
 * constructor. create is a static shortcut for the constructor.
 */
package ch.galvonix.insta.ui.permission;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PermissionPresenter_Factory<V extends PermissionMvpView> implements Provider {
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public PermissionPresenter_Factory(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public PermissionPresenter<V> get() {
        // Each call asks every provider again and builds a new presenter; whether the dependencies
        // are shared depends on the providers themselves.
        return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    }

    public static <V extends PermissionMvpView> PermissionPresenter_Factory<V> create(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        return new PermissionPresenter_Factory<>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }

    /**
     * Builds a presenter from dependencies that are already resolved, without going through any
     * provider.
     */
    public static <V extends PermissionMvpView> PermissionPresenter<V> newInstance(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        return new PermissionPresenter<>(dataManager, schedulerProvider, compositeDisposable);
    }
}
