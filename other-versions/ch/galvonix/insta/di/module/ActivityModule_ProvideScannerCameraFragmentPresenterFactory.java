/*
 * Binds ScannerCameraFragmentMvpPresenter to whatever
 * ActivityModule.provideScannerCameraFragmentPresenter returns when given a
 * ScannerCameraFragmentPresenter. The concrete presenter comes from an injected provider, so its
 * construction and any scoping happen outside this class. The factory only orders the two calls
 * and checks the result.
 */
package ch.galvonix.insta.di.module;

import ch.galvonix.insta.ui.waypoint_tracking.scanner.camera.ScannerCameraFragmentMvpPresenter;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.camera.ScannerCameraFragmentMvpView;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.camera.ScannerCameraFragmentPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityModule_ProvideScannerCameraFragmentPresenterFactory implements Provider {
    private final ActivityModule module;
    private final Provider<ScannerCameraFragmentPresenter<ScannerCameraFragmentMvpView>> presenterProvider;

    /**
     * Only stores the module and provider; neither is called until get runs.
     */
    public ActivityModule_ProvideScannerCameraFragmentPresenterFactory(ActivityModule module, Provider<ScannerCameraFragmentPresenter<ScannerCameraFragmentMvpView>> provider) {
        this.module = module;
        this.presenterProvider = provider;
    }

    public static ActivityModule_ProvideScannerCameraFragmentPresenterFactory create(ActivityModule module, Provider<ScannerCameraFragmentPresenter<ScannerCameraFragmentMvpView>> provider) {
        return new ActivityModule_ProvideScannerCameraFragmentPresenterFactory(module, provider);
    }

    public static ScannerCameraFragmentMvpPresenter<ScannerCameraFragmentMvpView> provideScannerCameraFragmentPresenter(ActivityModule instance, ScannerCameraFragmentPresenter<ScannerCameraFragmentMvpView> presenter) {
        return Preconditions.checkNotNull(instance.provideScannerCameraFragmentPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ScannerCameraFragmentMvpPresenter<ScannerCameraFragmentMvpView> get() {
        // Order matters: presenterProvider.get() runs before the module method because its result
        // is that method's argument. A repeat call repeats both steps.
        return provideScannerCameraFragmentPresenter(this.module, this.presenterProvider.get());
    }
}
