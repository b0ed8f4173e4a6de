/*
 * Dagger Provider for RegisterPresenter. Every get() builds a new presenter, asking each of the
 * three dependency providers for an instance at that moment. create wraps the providers in a
 * factory, while newInstance builds a presenter directly from ready instances. The type parameter
 * V only carries the view type through, and no presenter is cached here.
 */
package ch.galvonix.insta.ui.register;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class RegisterPresenter_Factory<V extends RegisterMvpView> implements Provider<RegisterPresenter<V>> {
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public RegisterPresenter_Factory(Provider<DataManager> dataManagerProvider,
                                     Provider<SchedulerProvider> schedulerProvider,
                                     Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public RegisterPresenter<V> get() {
        // Dependencies are fetched on each call, so their own providers decide whether instances
        // are shared between presenters.
        return new RegisterPresenter<>(dataManagerProvider.get(), schedulerProvider.get(),
                compositeDisposableProvider.get());
    }

    public static <V extends RegisterMvpView> RegisterPresenter_Factory<V> create(
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new RegisterPresenter_Factory<>(dataManagerProvider, schedulerProvider,
                compositeDisposableProvider);
    }

    public static <V extends RegisterMvpView> RegisterPresenter<V> newInstance(DataManager
                                                                               dataManager,
                                                                               SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        // Skips the providers entirely, so the caller supplies all three dependencies.
        return new RegisterPresenter<>(dataManager, schedulerProvider, compositeDisposable);
    }
}
