/*
 * Creates PostLogDetailPresenter instances for Dagger. get pulls one value from each of the three
 * providers and passes them to newInstance, which builds a new presenter on every call. create and
 * the constructor only store the providers, so nothing is fetched until get runs.
 */
package ch.galvonix.insta.app.ui.postlogdetail;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PostLogDetailPresenter_Factory<V extends PostLogDetailMvpView> implements Factory<PostLogDetailPresenter<V>> {
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;
    public PostLogDetailPresenter_Factory(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }
    @Override
    public PostLogDetailPresenter<V> get() {
        // Providers are read in constructor argument order: data manager, scheduler provider, then
        // composite disposable.
        return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    }
    public static <V extends PostLogDetailMvpView> PostLogDetailPresenter_Factory<V> create(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        return new PostLogDetailPresenter_Factory<>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }
    /**
     * Static, so code that already holds the three dependencies can build a presenter without
     * providers.
     */
    public static <V extends PostLogDetailMvpView> PostLogDetailPresenter<V> newInstance(DataManager dataManager,
                                                                                         SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        return new PostLogDetailPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
    }
}
