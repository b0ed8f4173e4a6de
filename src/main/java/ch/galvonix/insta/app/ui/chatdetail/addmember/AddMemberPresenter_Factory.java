/*
 * Creates AddMemberPresenter instances from three providers. get reads each provider once per call
 * and passes the values to the presenter constructor through newInstance. create only wraps the
 * providers in a factory, while newInstance builds a presenter directly from given values and does
 * not use any provider. V is carried only to type the result, and nothing is checked against it at
 * runtime. Scoping, such as whether the same presenter is returned more than once, is not decided
 * here.
 */
package ch.galvonix.insta.app.ui.chatdetail.addmember;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AddMemberPresenter_Factory<V extends AddMemberMvpView> implements Factory<AddMemberPresenter<V>> {
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public AddMemberPresenter_Factory(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public AddMemberPresenter<V> get() {
        // The providers are read in constructor order: data manager, schedulers, then the
        // composite disposable.
        return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    }

    public static <V extends AddMemberMvpView> AddMemberPresenter_Factory<V> create(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        return new AddMemberPresenter_Factory <V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }

    public static <V extends AddMemberMvpView> AddMemberPresenter<V> newInstance(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        return new AddMemberPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
    }
}
