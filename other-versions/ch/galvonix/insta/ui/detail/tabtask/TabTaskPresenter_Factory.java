/*
 * Builds TabTaskPresenter instances for dependency injection from three providers. On each get it
 * asks every provider for a value, so each call constructs a new presenter.
 */
package ch.galvonix.insta.ui.detail.tabtask;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class TabTaskPresenter_Factory<V extends TabTaskMvpView> implements Provider<TabTaskPresenter<V>> {
    /**
     * Providers are held rather than resolved values, so dependencies are looked up lazily on each
     * get.
     */
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public TabTaskPresenter_Factory(Provider<DataManager> dataManagerProvider,
                                        Provider<SchedulerProvider> schedulerProvider,
                                        Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    /**
     * Static factory equivalent to the constructor; the type parameter V is inferred at the call
     * site.
     */
    public static <V extends TabTaskMvpView> TabTaskPresenter_Factory<V> create(Provider<DataManager> dataManagerProvider,
                                                       Provider<SchedulerProvider> schedulerProvider,
                                                       Provider<CompositeDisposable> compositeDisposableProvider) {
        return new TabTaskPresenter_Factory<>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }

    /**
     * Constructs a presenter straight from dependencies that are already resolved, without the
     * providers. get delegates here.
     */
    public static <V extends TabTaskMvpView> TabTaskPresenter<V> newInstance(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        return new TabTaskPresenter<>(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public TabTaskPresenter<V> get() {
        // Java evaluates arguments left to right, so providers are queried in the order data
        // manager, scheduler provider, composite disposable.
        return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    }
}
