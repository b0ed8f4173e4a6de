/*
 * Turns a PinCodePresenter from the injected provider into a PinCodeMvpPresenter by handing it to
 * ActivityModule.providePinCodePresenter, whose return value is checked for null.
 */
package ch.galvonix.insta.di.module;

import ch.galvonix.insta.ui.pincode.PinCodeMvpPresenter;
import ch.galvonix.insta.ui.pincode.PinCodeMvpView;
import ch.galvonix.insta.ui.pincode.PinCodePresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityModule_ProvidePinCodePresenterFactory implements Provider {
    private final ActivityModule module;
    /**
     * Source of the concrete presenter that is passed in each time get runs.
     */
    private final Provider<PinCodePresenter<PinCodeMvpView>> presenterProvider;

    public ActivityModule_ProvidePinCodePresenterFactory(ActivityModule module, Provider<PinCodePresenter<PinCodeMvpView>> provider) {
        this.module = module;
        this.presenterProvider = provider;
    }

    public static ActivityModule_ProvidePinCodePresenterFactory create(ActivityModule module, Provider<PinCodePresenter<PinCodeMvpView>> provider) {
        return new ActivityModule_ProvidePinCodePresenterFactory(module, provider);
    }

    public static PinCodeMvpPresenter<PinCodeMvpView> providePinCodePresenter(ActivityModule instance, PinCodePresenter<PinCodeMvpView> presenter) {
        return Preconditions.checkNotNull(instance.providePinCodePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PinCodeMvpPresenter<PinCodeMvpView> get() {
        // The presenter provider is asked first on every call, and its result goes straight to the
        // module method. No instance is kept, so whether callers share one presenter depends on
        // that provider and the module.
        return providePinCodePresenter(this.module, this.presenterProvider.get());
    }
}
