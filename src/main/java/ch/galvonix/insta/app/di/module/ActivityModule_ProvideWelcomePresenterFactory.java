/*
 * Supplies the welcome screen presenter to Dagger under its WelcomeMvpPresenter type. get()
 * obtains a WelcomePresenter from presenterProvider, passes it to
 * ActivityModule.provideWelcomePresenter, and returns the result once
 * Preconditions.checkNotNullFromProvides has rejected null. Both fields are set in the constructor
 * and never changed.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.ui.welcome.WelcomeMvpPresenter;
import ch.galvonix.insta.app.ui.welcome.WelcomeMvpView;
import ch.galvonix.insta.app.ui.welcome.WelcomePresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideWelcomePresenterFactory implements Factory<WelcomeMvpPresenter<WelcomeMvpView>> {
    /**
     * Source of provideWelcomePresenter, the step every returned presenter passes through.
     */
    private final ActivityModule module;

    /**
     * Resolved anew on each get(); whether instances repeat depends on its binding.
     */
    private final Provider<WelcomePresenter<WelcomeMvpView>> presenterProvider;

    public ActivityModule_ProvideWelcomePresenterFactory(ActivityModule module,
                                                         Provider<WelcomePresenter<WelcomeMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public WelcomeMvpPresenter<WelcomeMvpView> get() {
        // A failure in presenterProvider.get() stops here before the module is called.
        return provideWelcomePresenter(module, presenterProvider.get());
    }

    /**
     * Static equivalent of the constructor; it checks nothing.
     */
    public static ActivityModule_ProvideWelcomePresenterFactory create(ActivityModule module,
                                                                       Provider<WelcomePresenter<WelcomeMvpView>> presenterProvider) {
        return new ActivityModule_ProvideWelcomePresenterFactory(module, presenterProvider);
    }

    /**
     * A null module result throws NullPointerException in checkNotNullFromProvides before the
     * cast.
     */
    public static WelcomeMvpPresenter<WelcomeMvpView> provideWelcomePresenter(
            ActivityModule instance, WelcomePresenter<WelcomeMvpView> presenter) {
        // A value from Preconditions.checkNotNullFromProvides of any other type throws ClassCastException here.
        return (WelcomeMvpPresenter) Preconditions.checkNotNullFromProvides(instance.provideWelcomePresenter(presenter));
    }
}
