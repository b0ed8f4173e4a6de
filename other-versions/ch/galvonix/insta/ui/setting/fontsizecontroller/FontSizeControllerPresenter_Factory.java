/*
 * Builds FontSizeControllerPresenter instances for dependency injection. It holds one provider for
 * each constructor argument, and each get asks every provider for a value and constructs a new
 * presenter from them.
 */
package ch.galvonix.insta.ui.setting.fontsizecontroller;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FontSizeControllerPresenter_Factory<V extends FontSizeControllerMvpView> implements Provider {
    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public FontSizeControllerPresenter_Factory(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    /**
     * Only wraps the three providers; no value is resolved until get is called.
     */
    public static <V extends FontSizeControllerMvpView> FontSizeControllerPresenter_Factory<V> create(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        return new FontSizeControllerPresenter_Factory<>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }

    /**
     * Constructs a presenter from values that are already resolved; get delegates to this method.
     */
    public static <V extends FontSizeControllerMvpView> FontSizeControllerPresenter<V> newInstance(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        return new FontSizeControllerPresenter<>(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public FontSizeControllerPresenter<V> get() {
        // Each call returns a separate presenter, querying the providers in the order of the
        // constructor arguments.
        return newInstance(this.dataManagerProvider.get(), this.schedulerProvider.get(), this.compositeDisposableProvider.get());
    }
}
