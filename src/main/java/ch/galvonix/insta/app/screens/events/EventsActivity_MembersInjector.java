/*
 * Dagger members injector for EventsActivity that holds six providers and, on injectMembers,
 * writes one value from each into the activity's fields. The base-class presenter is set first
 * through BaseActivity_MembersInjector, then this screen's presenter, router, navigator holder,
 * menu configurator and dialogs, in that order. The static inject methods each do a single field
 * write and can also be called on their own with values the caller already has.
 */
package ch.galvonix.insta.app.screens.events;

import dagger.MembersInjector;

import ch.galvonix.insta.app.screens.common.dialogs.Dialogs;
import ch.galvonix.insta.app.screens.common.menu.MenuConfigurator;
import ch.galvonix.insta.app.ui.base.BaseActivity_MembersInjector;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.ui.base.MvpView;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;

import javax.inject.Provider;

public final class EventsActivity_MembersInjector implements MembersInjector {
    /**
     * Supplies the presenter field declared on the base activity class, which is set through the
     * base injector's static helper rather than by a field write in this class.
     */
    private final Provider<BasePresenter<MvpView>> mBasePresenterProvider;
    private final Provider<EventsMvpPresenter<EventsMvpView>> presenterProvider;
    private final Provider<Router> routerProvider;
    private final Provider<NavigatorHolder> navigatorHolderProvider;
    private final Provider<MenuConfigurator> menuConfiguratorProvider;
    private final Provider<Dialogs> dialogsProvider;

    /**
     * Raw entry point required by MembersInjector; an argument that is not an EventsActivity fails
     * the cast with ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((EventsActivity) instance);
    }

    /**
     * Each provider is asked exactly once per call, in the same order as the fields are declared.
     */
    public void injectMembers(EventsActivity instance) {
        BaseActivity_MembersInjector.injectMBasePresenter(instance, this.mBasePresenterProvider.get());
        injectPresenter(instance, this.presenterProvider.get());
        injectRouter(instance, this.routerProvider.get());
        injectNavigatorHolder(instance, this.navigatorHolderProvider.get());
        injectMenuConfigurator(instance, this.menuConfiguratorProvider.get());
        injectDialogs(instance, this.dialogsProvider.get());
    }

    public EventsActivity_MembersInjector(Provider<BasePresenter<MvpView>> mBasePresenterProvider2, Provider<EventsMvpPresenter<EventsMvpView>> presenterProvider2, Provider<Router> routerProvider2, Provider<NavigatorHolder> navigatorHolderProvider2, Provider<MenuConfigurator> menuConfiguratorProvider2, Provider<Dialogs> dialogsProvider2) {
        this.mBasePresenterProvider = mBasePresenterProvider2;
        this.presenterProvider = presenterProvider2;
        this.routerProvider = routerProvider2;
        this.navigatorHolderProvider = navigatorHolderProvider2;
        this.menuConfiguratorProvider = menuConfiguratorProvider2;
        this.dialogsProvider = dialogsProvider2;
    }

    /**
     * Forwards to the constructor; the parameter order is base presenter, screen presenter,
     * router, navigator holder, menu configurator, dialogs.
     */
    public static MembersInjector create(Provider<BasePresenter<MvpView>> mBasePresenterProvider2, Provider<EventsMvpPresenter<EventsMvpView>> presenterProvider2, Provider<Router> routerProvider2, Provider<NavigatorHolder> navigatorHolderProvider2, Provider<MenuConfigurator> menuConfiguratorProvider2, Provider<Dialogs> dialogsProvider2) {
        return new EventsActivity_MembersInjector(mBasePresenterProvider2, presenterProvider2, routerProvider2, navigatorHolderProvider2, menuConfiguratorProvider2, dialogsProvider2);
    }

    /**
     * Plain field assignment with no null check, so a null argument leaves the activity's field
     * null.
     */
    public static void injectDialogs(EventsActivity instance, Dialogs dialogs) {
        instance.dialogs = dialogs;
    }

    public static void injectMenuConfigurator(EventsActivity instance, MenuConfigurator menuConfigurator) {
        instance.menuConfigurator = menuConfigurator;
    }

    public static void injectNavigatorHolder(EventsActivity instance, NavigatorHolder navigatorHolder) {
        instance.navigatorHolder = navigatorHolder;
    }

    public static void injectPresenter(EventsActivity instance, EventsMvpPresenter<EventsMvpView> presenter) {
        instance.presenter = presenter;
    }

    public static void injectRouter(EventsActivity instance, Router router) {
        instance.router = router;
    }
}
