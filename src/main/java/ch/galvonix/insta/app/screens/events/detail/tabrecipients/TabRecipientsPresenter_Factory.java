/*
 * Builds TabRecipientsPresenter instances for Dagger. The three providers given at construction
 * are kept. Each get() takes one value from each provider and passes them to newInstance, which
 * calls the presenter's @Inject constructor.
 */
package ch.galvonix.insta.app.screens.events.detail.tabrecipients;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class TabRecipientsPresenter_Factory<V extends TabRecipientsMvpView> implements Factory<TabRecipientsPresenter<V>> {
    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public TabRecipientsPresenter_Factory(Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    /**
     * Every call returns a new presenter. Whether the DataManager, scheduler provider or
     * CompositeDisposable are shared between presenters depends on how the providers are scoped.
     */
    @Override
    public TabRecipientsPresenter<V> get() {
        return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    }

    /**
     * The type parameter V lets one factory class serve any view type that extends
     * TabRecipientsMvpView.
     */
    public static <V extends TabRecipientsMvpView> TabRecipientsPresenter_Factory<V> create(
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new TabRecipientsPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }

    public static <V extends TabRecipientsMvpView> TabRecipientsPresenter<V> newInstance(
            DataManager dataManager, SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable) {
        return new TabRecipientsPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
    }
}
