/*
 * Creates LoginPresenter instances for javax.inject. The three providers are stored at
 * construction. On each get() call, every provider is asked for a value, and those values go to
 * the presenter constructor through newInstance. The factory keeps no presenter of its own, so
 * each get() returns a new one.
 */
package ch.galvonix.insta.ui.login;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class LoginPresenter_Factory<V extends LoginMvpView> implements Provider<LoginPresenter<V>> {
    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public LoginPresenter_Factory(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    public static <V extends LoginMvpView> LoginPresenter_Factory<V> create(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        return new LoginPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }

    /**
     * Builds the presenter from dependencies the caller already holds. get() also goes through
     * this method, so the presenter is constructed in one place.
     */
    public static <V extends LoginMvpView> LoginPresenter<V> newInstance(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        return new LoginPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public LoginPresenter<V> get() {
        // The providers are asked again on every call. Whether presenters share one DataManager or
        // CompositeDisposable therefore depends on how those providers scope their values.
        LoginPresenter<V> instance = newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
        return instance;
    }
}
