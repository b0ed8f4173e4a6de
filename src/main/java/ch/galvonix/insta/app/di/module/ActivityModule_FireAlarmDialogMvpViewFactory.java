package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.ui.alarm.fire.FireAlarmDialogMvpPresenter;
import ch.galvonix.insta.app.ui.alarm.fire.FireAlarmDialogMvpView;
import ch.galvonix.insta.app.ui.alarm.fire.FireAlarmDialogPresenter;

import javax.inject.Provider;

/**
 * Binds FireAlarmDialogMvpPresenter by passing a FireAlarmDialogPresenter to
 * ActivityModule.fireAlarmDialogMvpView.
 */
public final class ActivityModule_FireAlarmDialogMvpViewFactory implements Factory<FireAlarmDialogMvpPresenter<FireAlarmDialogMvpView>> {
    private final ActivityModule module;

    private final Provider<FireAlarmDialogPresenter<FireAlarmDialogMvpView>> presenterProvider;

    public ActivityModule_FireAlarmDialogMvpViewFactory(ActivityModule module, Provider<FireAlarmDialogPresenter<FireAlarmDialogMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Whether each call yields a separate presenter depends on the provider's scope, because this
     * factory holds no instance of its own.
     */
    @Override
    public FireAlarmDialogMvpPresenter<FireAlarmDialogMvpView> get() {
        return fireAlarmDialogMvpView(module, presenterProvider.get());
    }

    public static ActivityModule_FireAlarmDialogMvpViewFactory create(ActivityModule module, Provider<FireAlarmDialogPresenter<FireAlarmDialogMvpView>> provider) {
        return new ActivityModule_FireAlarmDialogMvpViewFactory(module, provider);
    }

    /**
     * Direct entry point that bypasses the provider.
     */
    public static FireAlarmDialogMvpPresenter<FireAlarmDialogMvpView> fireAlarmDialogMvpView(ActivityModule instance, FireAlarmDialogPresenter<FireAlarmDialogMvpView> presenter) {
        return Preconditions.checkNotNullFromProvides(instance.fireAlarmDialogMvpView(presenter));
    }
}
