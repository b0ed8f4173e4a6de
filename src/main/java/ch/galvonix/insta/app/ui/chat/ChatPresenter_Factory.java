/*
 * Builds ChatPresenter instances for the Dagger framework from three providers: the data manager,
 * the scheduler provider and the composite disposable. Each get call takes a current value from
 * every provider and constructs a new presenter.
 */
package ch.galvonix.insta.app.ui.chat;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ChatPresenter_Factory<V extends ChatMvpView> implements Factory<ChatPresenter<V>> {

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<CompositeDisposable> compositeDisposableProvider;

    @Override
    public ChatPresenter<V> get() {
        // No instance is cached, so every call returns a separate presenter built from values
        // fetched from the providers at that moment.
        return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    }

    public ChatPresenter_Factory(Provider<DataManager> dataManagerProvider,
                                 Provider<SchedulerProvider> schedulerProvider,
                                 Provider<CompositeDisposable> compositeDisposableProvider) {

        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    public static <V extends ChatMvpView> ChatPresenter_Factory<V>
    create(Provider<DataManager> dataManagerProvider,
           Provider<SchedulerProvider> schedulerProvider,
           Provider<CompositeDisposable> compositeDisposableProvider) {

        // Static entry point that wraps the three providers in a new factory without reading any
        // of them yet.
        return new ChatPresenter_Factory<>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }

    public static <V extends ChatMvpView>
    ChatPresenter<V> newInstance(DataManager dataManager,
                                 SchedulerProvider schedulerProvider,
                                 CompositeDisposable compositeDisposable) {

        // Builds a presenter directly from ready values, bypassing the providers.
        return new ChatPresenter<>(dataManager, schedulerProvider, compositeDisposable);
    }

}
