/*
 * Builds ArmDisarmUserPresenter instances for dependency injection. It holds one provider for each
 * constructor argument. On each get it asks every provider for a value and constructs a new
 * presenter from the results.
 */
package ch.galvonix.insta.ui.setting.armdisarmuser.fragment;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ArmDisarmUserPresenter_Factory<V extends ArmDisarmUserMvpView> implements Provider {
    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public ArmDisarmUserPresenter_Factory(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    /**
     * Only wraps the three providers; no value is resolved until get is called.
     */
    public static <V extends ArmDisarmUserMvpView> ArmDisarmUserPresenter_Factory<V> create(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        return new ArmDisarmUserPresenter_Factory<>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }

    /**
     * Builds a presenter directly from values that are already resolved; get delegates to this
     * method.
     */
    public static <V extends ArmDisarmUserMvpView> ArmDisarmUserPresenter<V> newInstance(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        return new ArmDisarmUserPresenter<>(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public ArmDisarmUserPresenter<V> get() {
        // Each call constructs a separate presenter, querying the providers in the order of the
        // constructor arguments.
        return newInstance(this.dataManagerProvider.get(), this.schedulerProvider.get(), this.compositeDisposableProvider.get());
    }
}
