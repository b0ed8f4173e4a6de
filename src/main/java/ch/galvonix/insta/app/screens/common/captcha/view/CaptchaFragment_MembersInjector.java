/*
 * Dagger members injector that fills the router and presenter fields of a CaptchaFragment from two
 * providers. create or the constructor stores the providers, and each injectMembers call asks each
 * provider for a value and writes it into the fragment, router first and then presenter.
 */
package ch.galvonix.insta.app.screens.common.captcha.view;

import dagger.MembersInjector;

import ch.galvonix.insta.app.screens.common.captcha.presenter.CaptchaMvpPresenter;
import ch.galvonix.insta.app.screens.common.captcha.presenter.CaptchaMvpView;

import com.github.terrakok.cicerone.Router;

import javax.inject.Provider;

public final class CaptchaFragment_MembersInjector implements MembersInjector {
    private final Provider<Router> routerProvider;
    private final Provider<CaptchaMvpPresenter<CaptchaMvpView>> presenterProvider;

    /**
     * Untyped entry point from the MembersInjector interface; the cast throws ClassCastException
     * for anything that is not a CaptchaFragment.
     */
    public void injectMembers(Object instance) {
        injectMembers((CaptchaFragment) instance);
    }

    /**
     * Each call fetches values from both providers again, so injecting a second fragment asks the
     * providers a second time.
     */
    public void injectMembers(CaptchaFragment instance) {
        injectRouter(instance, this.routerProvider.get());
        injectPresenter(instance, this.presenterProvider.get());
    }

    public CaptchaFragment_MembersInjector(Provider<Router> routerProvider2, Provider<CaptchaMvpPresenter<CaptchaMvpView>> presenterProvider2) {
        this.routerProvider = routerProvider2;
        this.presenterProvider = presenterProvider2;
    }

    public static MembersInjector create(Provider<Router> routerProvider2, Provider<CaptchaMvpPresenter<CaptchaMvpView>> presenterProvider2) {
        return new CaptchaFragment_MembersInjector(routerProvider2, presenterProvider2);
    }

    public static void injectPresenter(CaptchaFragment instance, CaptchaMvpPresenter<CaptchaMvpView> presenter) {
        instance.presenter = presenter;
    }

    public static void injectRouter(CaptchaFragment instance, Router router) {
        instance.router = router;
    }
}
