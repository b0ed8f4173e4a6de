/*
 * Builds RegisterPresenter instances for dependency injection. get() pulls a data manager, a
 * scheduler provider and a composite disposable from its providers and passes them to the
 * constructor, so each call yields a new presenter. create wraps the providers, and newInstance
 * takes the values directly.
 */
package ch.galvonix.insta.app.ui.register;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class RegisterPresenter_Factory<V extends RegisterMvpView>
        implements Factory<RegisterPresenter<V>> {
    /**
     * Providers are held rather than values, so the dependencies are fetched again on each get().
     */
    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public RegisterPresenter_Factory(
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public RegisterPresenter<V> get() {
        return newInstance(
                dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    }

    /**
     * The type parameter only fixes the view type; the same providers serve any V.
     */
    public static <V extends RegisterMvpView> RegisterPresenter_Factory<V> create(
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new RegisterPresenter_Factory<>(
                dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }

    public static <V extends RegisterMvpView> RegisterPresenter<V> newInstance(
            DataManager dataManager,
            SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable) {
        // Equivalent to calling the injected constructor, with no extra setup.
        return new RegisterPresenter<>(dataManager, schedulerProvider, compositeDisposable);
    }
}
