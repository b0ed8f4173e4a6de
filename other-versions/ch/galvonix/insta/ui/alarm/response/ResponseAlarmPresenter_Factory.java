/*
 * Supplies ResponseAlarmPresenter instances through the javax.inject Provider interface: create
 * stores three dependency providers, and get() pulls one value from each and passes them to
 * newInstance. The factory keeps no state besides those three providers, so a presenter is never
 * cached or shared between calls.
 */
package ch.galvonix.insta.ui.alarm.response;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Builds a new presenter on every get(), taking each dependency from its own provider at that
 * moment.
 */
public final class ResponseAlarmPresenter_Factory<V extends ResponseAlarmMvpView>
        implements Provider<ResponseAlarmPresenter<V>> {

    /**
     * The providers are kept rather than resolved at construction, so each get() receives whatever
     * they return at that time.
     */
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public ResponseAlarmPresenter_Factory(Provider<DataManager> dataManagerProvider,
                                          Provider<SchedulerProvider> schedulerProvider,
                                          Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    /**
     * Static equivalent of the constructor; the type parameter V is inferred at the call site,
     * because the factory holds no view.
     */
    public static <V extends ResponseAlarmMvpView> ResponseAlarmPresenter_Factory<V> create(
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new ResponseAlarmPresenter_Factory<V>(
                dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }

    /**
     * Direct construction path used by get(); the arguments follow the presenter constructor's
     * order.
     */
    public static <V extends ResponseAlarmMvpView> ResponseAlarmPresenter<V> newInstance(
            DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        return new ResponseAlarmPresenter<>(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public ResponseAlarmPresenter<V> get() {
        // Calls the providers in the constructor's order: data manager, schedulers, then the
        // disposable container.
        return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    }
}
