/*
 * Hands Dagger the waypoint scanner presenter as a WaypointScannerMvpPresenter. On each get() the
 * factory asks presenterProvider for a WaypointScannerPresenter, passes it to
 * ActivityModule.provideWaypointScannerPresenter, and returns the result after a null check and a
 * cast. Module and provider are stored once and only read.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.WaypointScannerMvpPresenter;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.WaypointScannerMvpView;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.WaypointScannerPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideWaypointScannerPresenterFactory implements Factory<WaypointScannerMvpPresenter<WaypointScannerMvpView>> {
    /**
     * Holds provideWaypointScannerPresenter, which chooses the object returned.
     */
    private final ActivityModule module;

    /**
     * Queried on every get() call; this class keeps no copy of the result.
     */
    private final Provider<WaypointScannerPresenter<WaypointScannerMvpView>> presenterProvider;

    public ActivityModule_ProvideWaypointScannerPresenterFactory(ActivityModule module,
                                                                 Provider<WaypointScannerPresenter<WaypointScannerMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public WaypointScannerMvpPresenter<WaypointScannerMvpView> get() {
        // Runs the provider first, since the module method needs its result.
        return provideWaypointScannerPresenter(module, presenterProvider.get());
    }

    /**
     * Builds the factory with unchecked arguments; nulls fail on first use.
     */
    public static ActivityModule_ProvideWaypointScannerPresenterFactory create(ActivityModule module,
                                                                               Provider<WaypointScannerPresenter<WaypointScannerMvpView>> presenterProvider) {
        return new ActivityModule_ProvideWaypointScannerPresenterFactory(module, presenterProvider);
    }

    /**
     * Static so callers with their own presenter can reuse the null check and cast.
     */
    public static WaypointScannerMvpPresenter<WaypointScannerMvpView> provideWaypointScannerPresenter(
            ActivityModule instance, WaypointScannerPresenter<WaypointScannerMvpView> presenter) {
        // NullPointerException follows a null module result; ClassCastException follows a result
        // of another type.
        return (WaypointScannerMvpPresenter) Preconditions.checkNotNullFromProvides(instance.provideWaypointScannerPresenter(presenter));
    }
}
