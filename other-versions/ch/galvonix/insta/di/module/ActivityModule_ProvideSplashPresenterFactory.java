/*
 * Resolves SplashMvpPresenter by asking the stored provider for a SplashPresenter and passing it
 * through ActivityModule.provideSplashPresenter.
 */
package ch.galvonix.insta.di.module;

import ch.galvonix.insta.ui.splash.SplashMvpPresenter;
import ch.galvonix.insta.ui.splash.SplashMvpView;
import ch.galvonix.insta.ui.splash.SplashPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityModule_ProvideSplashPresenterFactory implements Provider {
    private final ActivityModule module;
    /**
     * Supplies the concrete presenter argument; it is queried once per get and never at
     * construction.
     */
    private final Provider<SplashPresenter<SplashMvpView>> presenterProvider;

    public ActivityModule_ProvideSplashPresenterFactory(ActivityModule module, Provider<SplashPresenter<SplashMvpView>> provider) {
        this.module = module;
        this.presenterProvider = provider;
    }

    public static ActivityModule_ProvideSplashPresenterFactory create(ActivityModule module, Provider<SplashPresenter<SplashMvpView>> provider) {
        return new ActivityModule_ProvideSplashPresenterFactory(module, provider);
    }

    public static SplashMvpPresenter<SplashMvpView> provideSplashPresenter(ActivityModule instance, SplashPresenter<SplashMvpView> presenter) {
        // A null return from the module method throws NullPointerException with the message here,
        // so a module that yields nothing fails at injection time.
        return Preconditions.checkNotNull(instance.provideSplashPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SplashMvpPresenter<SplashMvpView> get() {
        // Nothing is cached, so each call yields whatever the provider and module return at that
        // moment.
        return provideSplashPresenter(this.module, this.presenterProvider.get());
    }
}
