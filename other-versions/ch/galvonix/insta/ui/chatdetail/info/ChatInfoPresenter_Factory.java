/*
 * Supplies ChatInfoPresenter instances through javax.inject Provider. Each get() pulls one value
 * from each of the three held providers and passes them to newInstance, which calls the presenter
 * constructor. That constructor at once reads the data manager's API header URL to pick the
 * Firebase app and the "groups" collection.
 */
package ch.galvonix.insta.ui.chatdetail.info;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ChatInfoPresenter_Factory<V extends ChatInfoMvpView>
        implements Provider<ChatInfoPresenter<V>> {
    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public ChatInfoPresenter_Factory(
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    /**
     * The providers are queried on every call, so whether two presenters share a data manager or
     * disposable depends on those providers, not on this class.
     */
    @Override
    public ChatInfoPresenter<V> get() {
        return newInstance(
                dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    }

    /**
     * Only stores the providers; none is queried until get() runs.
     */
    public static <V extends ChatInfoMvpView> ChatInfoPresenter_Factory<V> create(
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new ChatInfoPresenter_Factory<V>(
                dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }

    public static <V extends ChatInfoMvpView> ChatInfoPresenter<V> newInstance(
            DataManager dataManager,
            SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable) {
        return new ChatInfoPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
    }
}
