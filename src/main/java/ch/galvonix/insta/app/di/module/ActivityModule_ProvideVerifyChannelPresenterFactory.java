/*
 * Supplies the channel verification presenter to Dagger under the VerifyChannelMvpPresenter type.
 * Each get() requests a VerifyChannelPresenter from presenterProvider, passes it to
 * ActivityModule.provideVerifyChannelPresenter, and returns the null-checked, cast result. The two
 * fields are fixed at construction.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.ui.verifychannel.VerifyChannelMvpPresenter;
import ch.galvonix.insta.app.ui.verifychannel.VerifyChannelMvpView;
import ch.galvonix.insta.app.ui.verifychannel.VerifyChannelPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideVerifyChannelPresenterFactory implements Factory<VerifyChannelMvpPresenter<VerifyChannelMvpView>> {
    /**
     * Provides provideVerifyChannelPresenter, through which every returned presenter passes.
     */
    private final ActivityModule module;

    /**
     * A fresh lookup per get(); reuse depends on how this provider was bound.
     */
    private final Provider<VerifyChannelPresenter<VerifyChannelMvpView>> presenterProvider;

    public ActivityModule_ProvideVerifyChannelPresenterFactory(ActivityModule module,
                                                               Provider<VerifyChannelPresenter<VerifyChannelMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public VerifyChannelMvpPresenter<VerifyChannelMvpView> get() {
        // The presenter is resolved before the module call; a failure there skips the module
        // entirely.
        return provideVerifyChannelPresenter(module, presenterProvider.get());
    }

    /**
     * Static equivalent of the constructor that does no null checks.
     */
    public static ActivityModule_ProvideVerifyChannelPresenterFactory create(ActivityModule module,
                                                                             Provider<VerifyChannelPresenter<VerifyChannelMvpView>> presenterProvider) {
        return new ActivityModule_ProvideVerifyChannelPresenterFactory(module, presenterProvider);
    }

    /**
     * Reusable without a Provider when the concrete presenter is already at hand.
     */
    public static VerifyChannelMvpPresenter<VerifyChannelMvpView> provideVerifyChannelPresenter(
            ActivityModule instance, VerifyChannelPresenter<VerifyChannelMvpView> presenter) {
        // If the module returns null, checkNotNullFromProvides throws NullPointerException; a
        // non-VerifyChannelMvpPresenter result throws ClassCastException.
        return (VerifyChannelMvpPresenter) Preconditions.checkNotNullFromProvides(instance.provideVerifyChannelPresenter(presenter));
    }
}
