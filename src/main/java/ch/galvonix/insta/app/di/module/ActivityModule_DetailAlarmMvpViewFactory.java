package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.screens.events.detail.alarm.DetailAlarmMvpPresenter;
import ch.galvonix.insta.app.screens.events.detail.alarm.DetailAlarmMvpView;
import ch.galvonix.insta.app.screens.events.detail.alarm.DetailAlarmPresenter;

import javax.inject.Provider;

/**
 * Binds DetailAlarmMvpPresenter through ActivityModule.detailAlarmMvpView. The module receives the
 * concrete DetailAlarmPresenter, and its result is exposed under the interface type.
 */
public final class ActivityModule_DetailAlarmMvpViewFactory implements Factory<DetailAlarmMvpPresenter<DetailAlarmMvpView>> {
    private final ActivityModule module;

    private final Provider<DetailAlarmPresenter<DetailAlarmMvpView>> presenterProvider;

    public ActivityModule_DetailAlarmMvpViewFactory(ActivityModule module, Provider<DetailAlarmPresenter<DetailAlarmMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public DetailAlarmMvpPresenter<DetailAlarmMvpView> get() {
        return detailAlarmMvpView(module, presenterProvider.get());
    }

    public static ActivityModule_DetailAlarmMvpViewFactory create(ActivityModule module, Provider<DetailAlarmPresenter<DetailAlarmMvpView>> provider) {
        return new ActivityModule_DetailAlarmMvpViewFactory(module, provider);
    }

    /**
     * Static, so a caller holding a module and a presenter can build the binding without a factory
     * instance or provider.
     */
    public static DetailAlarmMvpPresenter<DetailAlarmMvpView> detailAlarmMvpView(ActivityModule instance, DetailAlarmPresenter<DetailAlarmMvpView> presenter) {
        return Preconditions.checkNotNullFromProvides(instance.detailAlarmMvpView(presenter));
    }
}
