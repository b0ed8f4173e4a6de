/*
 * Provides the sensor warning presenter to Dagger as a SensorWarningMvpPresenter. Each get()
 * fetches a SensorWarningPresenter from presenterProvider and passes it to
 * ActivityModule.sensorWarningMvpView. That method's result is null-checked by
 * Preconditions.checkNotNullFromProvides and cast before being returned. Module and provider are
 * fixed once the constructor has run.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.ui.sensorwarning.SensorWarningMvpPresenter;
import ch.galvonix.insta.app.ui.sensorwarning.SensorWarningMvpView;
import ch.galvonix.insta.app.ui.sensorwarning.SensorWarningPresenter;

import javax.inject.Provider;

public final class ActivityModule_SensorWarningMvpViewFactory implements Factory<SensorWarningMvpPresenter<SensorWarningMvpView>> {
    /**
     * Supplies sensorWarningMvpView, which maps the concrete presenter to the returned value.
     */
    private final ActivityModule module;

    /**
     * One lookup on this provider is made per get() call.
     */
    private final Provider<SensorWarningPresenter<SensorWarningMvpView>> presenterProvider;

    public ActivityModule_SensorWarningMvpViewFactory(ActivityModule module,
                                                      Provider<SensorWarningPresenter<SensorWarningMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public SensorWarningMvpPresenter<SensorWarningMvpView> get() {
        // The provider must be resolved first because its result is the module method's argument.
        return sensorWarningMvpView(module, presenterProvider.get());
    }

    /**
     * Stores both arguments without checking them; a null fails on the first get().
     */
    public static ActivityModule_SensorWarningMvpViewFactory create(ActivityModule module,
                                                                    Provider<SensorWarningPresenter<SensorWarningMvpView>> presenterProvider) {
        return new ActivityModule_SensorWarningMvpViewFactory(module, presenterProvider);
    }

    /**
     * Static so the module call and null check work for a presenter obtained outside any Provider;
     * a null result throws NullPointerException.
     */
    public static SensorWarningMvpPresenter<SensorWarningMvpView> sensorWarningMvpView(
            ActivityModule instance, SensorWarningPresenter<SensorWarningMvpView> presenter) {
        // Throws ClassCastException when Preconditions.checkNotNullFromProvides yields anything but a SensorWarningMvpPresenter.
        return (SensorWarningMvpPresenter) Preconditions.checkNotNullFromProvides(instance.sensorWarningMvpView(presenter));
    }
}
