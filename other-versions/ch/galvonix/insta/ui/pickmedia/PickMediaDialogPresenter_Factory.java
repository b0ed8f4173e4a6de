/*
 * Supplies media picker presenters to injection code. The constructor keeps providers for the data
 * manager, scheduler provider and composite disposable. get resolves all three and hands them to
 * newInstance, which calls the presenter's constructor. create is a static entry point that wraps
 * the constructor.
 */
package ch.galvonix.insta.ui.pickmedia;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PickMediaDialogPresenter_Factory<V extends PickMediaDialogMvpView> implements Provider {
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public PickMediaDialogPresenter_Factory(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public PickMediaDialogPresenter<V> get() {
        // Each call resolves every provider again and returns a new presenter; whether
        // dependencies are shared depends on the providers.
        return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    }

    public static <V extends PickMediaDialogMvpView> PickMediaDialogPresenter_Factory<V> create(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        return new PickMediaDialogPresenter_Factory<>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }

    /**
     * Creates a presenter straight from resolved dependencies, with no provider involved.
     */
    public static <V extends PickMediaDialogMvpView> PickMediaDialogPresenter<V> newInstance(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        return new PickMediaDialogPresenter<>(dataManager, schedulerProvider, compositeDisposable);
    }
}
