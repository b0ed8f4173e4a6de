/*
 * Dagger members injector for PresenceActivity: it holds five providers and, on injectMembers,
 * resolves each one and writes the result into the activity. The base presenter goes through
 * BaseActivity_MembersInjector because that field belongs to the parent activity class. The
 * remaining four values are set through this class's own static helpers: screen presenter,
 * navigator holder, router and menu configurator.
 */
package ch.galvonix.insta.app.screens.presence;

import dagger.MembersInjector;

import ch.galvonix.insta.app.screens.common.menu.MenuConfigurator;
import ch.galvonix.insta.app.ui.base.BaseActivity_MembersInjector;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.ui.base.MvpView;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;

import javax.inject.Provider;

public final class PresenceActivity_MembersInjector implements MembersInjector {

    /**
     * Supplies the parent class's base presenter, which is set separately from the screen-specific
     * presenter below.
     */
    private final Provider<BasePresenter<MvpView>> mBasePresenterProvider;
    private final Provider<PresenceMvpPresenter<PresenceMvpView>> presenterProvider;
    private final Provider<NavigatorHolder> navigatorHolderProvider;
    private final Provider<Router> routerProvider;
    private final Provider<MenuConfigurator> menuConfiguratorProvider;

    /**
     * Parameter order fixes which provider fills which field; swapping same-shaped arguments would
     * compile only where the types match.
     */
    public PresenceActivity_MembersInjector(Provider<BasePresenter<MvpView>> mBasePresenterProvider, Provider<PresenceMvpPresenter<PresenceMvpView>> presenterProvider, Provider<NavigatorHolder> navigatorHolderProvider, Provider<Router> routerProvider, Provider<MenuConfigurator> menuConfiguratorProvider) {
        this.mBasePresenterProvider = mBasePresenterProvider;
        this.presenterProvider = presenterProvider;
        this.navigatorHolderProvider = navigatorHolderProvider;
        this.routerProvider = routerProvider;
        this.menuConfiguratorProvider = menuConfiguratorProvider;
    }

    public static MembersInjector create(Provider<BasePresenter<MvpView>> mBasePresenterProvider, Provider<PresenceMvpPresenter<PresenceMvpView>> presenterProvider, Provider<NavigatorHolder> navigatorHolderProvider, Provider<Router> routerProvider, Provider<MenuConfigurator> menuConfiguratorProvider) {
        return new PresenceActivity_MembersInjector(mBasePresenterProvider, presenterProvider, navigatorHolderProvider, routerProvider, menuConfiguratorProvider);
    }

    // Untyped entry point; delegates to the typed overload.
    public void injectMembers(Object instance) {
        injectMembers((PresenceActivity) instance);
    }

    /**
     * The inherited base presenter is set first, then the activity's own fields in the order
     * presenter, navigator holder, router, menu configurator. Each value comes from a fresh get()
     * on its provider during this call.
     */
    public void injectMembers(PresenceActivity presenceActivity) {
        BaseActivity_MembersInjector.injectMBasePresenter(presenceActivity, mBasePresenterProvider.get());
        injectPresenter(presenceActivity, presenterProvider.get());
        injectNavigatorHolder(presenceActivity, navigatorHolderProvider.get());
        injectRouter(presenceActivity, routerProvider.get());
        // Assigned last, so if any earlier provider throws, the menu configurator stays unset.
        injectMenuConfigurator(presenceActivity, menuConfiguratorProvider.get());
    }

    public static void injectMenuConfigurator(PresenceActivity instance, MenuConfigurator menuConfigurator) {
        instance.menuConfigurator = menuConfigurator;
    }

    public static void injectNavigatorHolder(PresenceActivity instance, NavigatorHolder navigatorHolder) {
        instance.navigatorHolder = navigatorHolder;
    }

    public static void injectPresenter(PresenceActivity instance, PresenceMvpPresenter<PresenceMvpView> presenter) {
        instance.presenter = presenter;
    }

    public static void injectRouter(PresenceActivity instance, Router router) {
        instance.router = router;
    }
}
