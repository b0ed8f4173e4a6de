/*
 * Produces a ResponseAlarmMvpPresenter for injection sites that ask for the interface type. The
 * get method pulls a concrete ResponseAlarmPresenter from the stored provider and passes it to
 * ActivityModule.provideResponseAlarmPresenter, whose result must be non-null.
 */
package ch.galvonix.insta.di.module;

import ch.galvonix.insta.ui.alarm.response.ResponseAlarmMvpPresenter;
import ch.galvonix.insta.ui.alarm.response.ResponseAlarmMvpView;
import ch.galvonix.insta.ui.alarm.response.ResponseAlarmPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityModule_ProvideResponseAlarmPresenterFactory implements Provider {
    private final ActivityModule module;
    /**
     * The provider is not called at construction, only inside get.
     */
    private final Provider<ResponseAlarmPresenter<ResponseAlarmMvpView>> presenterProvider;

    public ActivityModule_ProvideResponseAlarmPresenterFactory(ActivityModule module, Provider<ResponseAlarmPresenter<ResponseAlarmMvpView>> provider) {
        this.module = module;
        this.presenterProvider = provider;
    }

    public static ActivityModule_ProvideResponseAlarmPresenterFactory create(ActivityModule module, Provider<ResponseAlarmPresenter<ResponseAlarmMvpView>> provider) {
        return new ActivityModule_ProvideResponseAlarmPresenterFactory(module, provider);
    }

    public static ResponseAlarmMvpPresenter<ResponseAlarmMvpView> provideResponseAlarmPresenter(ActivityModule instance, ResponseAlarmPresenter<ResponseAlarmMvpView> presenter) {
        // The module method receives the already-built presenter here. If it returns null,
        // checkNotNull throws NullPointerException with this message; otherwise the value comes
        // back unchanged.
        return Preconditions.checkNotNull(instance.provideResponseAlarmPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ResponseAlarmMvpPresenter<ResponseAlarmMvpView> get() {
        return provideResponseAlarmPresenter(this.module, this.presenterProvider.get());
    }
}
