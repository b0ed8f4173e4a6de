/*
 * Supplies FlowDetailPresenter objects as a javax.inject Provider, holding one provider per
 * constructor dependency. get draws a fresh value from each provider and builds a new presenter
 * through newInstance; create wraps existing providers in a factory, and newInstance constructs a
 * presenter straight from ready values.
 */
package ch.galvonix.insta.ui.flowdetail;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FlowDetailPresenter_Factory<V extends FlowDetailMvpView> implements Provider<FlowDetailPresenter<V>> {
    /**
     * The providers are stored as given and not called until get runs.
     */
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public FlowDetailPresenter_Factory(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public FlowDetailPresenter<V> get() {
        // Arguments follow the constructor order: data manager, scheduler provider, composite
        // disposable; each get returns a separate presenter, so sharing depends on the providers.
        return newInstance(this.dataManagerProvider.get(), this.schedulerProvider.get(), this.compositeDisposableProvider.get());
    }

    public static <V extends FlowDetailMvpView> FlowDetailPresenter_Factory<V> create(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        return new FlowDetailPresenter_Factory<>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }

    public static <V extends FlowDetailMvpView> FlowDetailPresenter<V> newInstance(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        return new FlowDetailPresenter<>(dataManager, schedulerProvider, compositeDisposable);
    }
}
