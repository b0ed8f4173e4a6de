/*
 * Builds FireAlarmDialogPresenter instances from three providers: data manager, scheduler provider
 * and composite disposable. get() asks each provider for a value at call time and constructs a
 * fresh presenter, so any sharing or scoping comes from the providers.
 */
package ch.galvonix.insta.ui.alarm.fire;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Implements the raw Provider type. The class type parameter only fixes the view type of the
 * presenters it returns.
 */
public final class FireAlarmDialogPresenter_Factory<V extends FireAlarmDialogMvpView> implements Provider {
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public FireAlarmDialogPresenter_Factory(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
                                            Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public FireAlarmDialogPresenter<V> get() {
        return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    }

    /**
     * Wraps the providers without resolving them; values are drawn later, on each get().
     */
    public static <V extends FireAlarmDialogMvpView> FireAlarmDialogPresenter_Factory<V> create(
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new FireAlarmDialogPresenter_Factory<>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }

    /**
     * Takes ready values and calls the presenter constructor directly, with no providers involved.
     */
    public static <V extends FireAlarmDialogMvpView> FireAlarmDialogPresenter<V> newInstance(
            DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        return new FireAlarmDialogPresenter<>(dataManager, schedulerProvider, compositeDisposable);
    }
}
