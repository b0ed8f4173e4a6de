/*
 * Builds web-page presenters for Dagger from three dependency providers. get pulls one value from
 * each provider, in constructor order, and passes them to newInstance, which calls the injectable
 * constructor. create is a static shorthand for the constructor. Whether repeated get calls share
 * dependencies depends on how those providers are scoped.
 */
package ch.galvonix.insta.ui.applink;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AppLinkPresenter_Factory<V extends AppLinkMvpView> implements Provider<AppLinkPresenter<V>> {
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public AppLinkPresenter_Factory(
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public AppLinkPresenter<V> get() {
        // Each call asks every provider again, so successive presenters may or may not share a
        // data manager, scheduler or disposable set.
        return newInstance(dataManagerProvider.get(),
                schedulerProvider.get(),
                compositeDisposableProvider.get());
    }

    public static <V extends AppLinkMvpView> AppLinkPresenter_Factory<V> create(
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new AppLinkPresenter_Factory<>(dataManagerProvider,
                schedulerProvider,
                compositeDisposableProvider);
    }

    /**
     * Lets code that already holds the three dependencies build a presenter without going through
     * providers.
     */
    public static <V extends AppLinkMvpView> AppLinkPresenter<V> newInstance(
            DataManager dataManager,
            SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable) {
        return new AppLinkPresenter<>(dataManager,
                schedulerProvider,
                compositeDisposable);
    }
}
