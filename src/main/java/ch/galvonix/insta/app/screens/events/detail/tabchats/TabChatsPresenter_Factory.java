/*
 * Builds TabChatsPresenter instances from three providers. get resolves each provider at the
 * moment it is called and constructs a new presenter from the three values. create wraps providers
 * into a factory, and newInstance constructs a presenter directly from already-resolved values.
 */
package ch.galvonix.insta.app.screens.events.detail.tabchats;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class TabChatsPresenter_Factory<V extends TabChatsMvpView>
        implements Factory<TabChatsPresenter<V>> {
    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public TabChatsPresenter_Factory(
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider
    ) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public TabChatsPresenter<V> get() {
        // The provider values are passed in the constructor's parameter order: data manager,
        // scheduler provider, disposable container.
        return newInstance(
                dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    }

    public static <V extends TabChatsMvpView> TabChatsPresenter_Factory<V> create(
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new TabChatsPresenter_Factory<>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }

    /**
     * Takes resolved values rather than providers, so get passes it freshly fetched values on
     * every call.
     */
    public static <V extends TabChatsMvpView> TabChatsPresenter<V> newInstance(
            DataManager dataManager,
            SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable) {
        return new TabChatsPresenter<>(dataManager, schedulerProvider, compositeDisposable);
    }
}
