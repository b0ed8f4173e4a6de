/*
 * Builds the presenter for Dagger. The three providers are kept, and each get() call draws one
 * value from each and builds a new presenter through newInstance. The static create method wires
 * the factory into the graph, and the static newInstance builds a presenter from values already in
 * hand.
 */
package ch.galvonix.insta.app.ui.applink;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AppLinkPresenter_Factory<V extends AppLinkMvpView> implements Factory<AppLinkPresenter<V>> {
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
        // Each call builds a new presenter. Any sharing comes from scoping applied outside this
        // factory.
        return newInstance(
                dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    }

    public static <V extends AppLinkMvpView> AppLinkPresenter_Factory<V> create(
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new AppLinkPresenter_Factory<V>(
                dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }

    /**
     * V is erased at runtime, so it only fixes at compile time which view type the presenter
     * accepts.
     */
    public static <V extends AppLinkMvpView> AppLinkPresenter<V> newInstance(
            DataManager dataManager, SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable) {
        return new AppLinkPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
    }
}
