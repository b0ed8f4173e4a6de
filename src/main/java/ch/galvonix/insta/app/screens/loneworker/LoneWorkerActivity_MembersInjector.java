/*
 * Fills the injectable fields of a LoneWorkerActivity from six Providers held since construction.
 * The constructor and create only store the providers, and nothing is fetched until injectMembers
 * runs. That method calls get() on each provider once per call and hands each value to a static
 * setter. The base-class presenter goes in first through BaseActivity_MembersInjector, then the
 * screen's own presenter, navigator holder, router, menu configurator and dialogs. The static
 * setters can also be called alone to set one field without going through the providers.
 */
package ch.galvonix.insta.app.screens.loneworker;

import dagger.MembersInjector;

import ch.galvonix.insta.app.screens.common.dialogs.Dialogs;
import ch.galvonix.insta.app.screens.common.menu.MenuConfigurator;
import ch.galvonix.insta.app.ui.base.BaseActivity_MembersInjector;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.ui.base.MvpView;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;

import javax.inject.Provider;

/**
 * Implements the raw MembersInjector type, so argument types are not checked at compile time; the
 * unchecked and rawtypes warnings this raises are suppressed.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class LoneWorkerActivity_MembersInjector
    implements MembersInjector {
  // Supplies the base-class presenter set through BaseActivity_MembersInjector. It is kept apart
  // from presenterProvider because the two are typed differently.
  private final Provider<BasePresenter<MvpView>> mBasePresenterProvider;

  private final Provider<LoneWorkerMvpPresenter<LoneWorkerMvpView>> presenterProvider;

  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<Router> routerProvider;

  private final Provider<MenuConfigurator> menuConfiguratorProvider;

  private final Provider<Dialogs> dialogsProvider;

  // Stores the providers without calling them and without null checks. A null provider fails with
  // a NullPointerException only when injectMembers calls get() on it.
  public LoneWorkerActivity_MembersInjector(
      Provider<BasePresenter<MvpView>> mBasePresenterProvider,
      Provider<LoneWorkerMvpPresenter<LoneWorkerMvpView>> presenterProvider,
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<Router> routerProvider,
      Provider<MenuConfigurator> menuConfiguratorProvider,
      Provider<Dialogs> dialogsProvider) {
    this.mBasePresenterProvider = mBasePresenterProvider;
    this.presenterProvider = presenterProvider;
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.routerProvider = routerProvider;
    this.menuConfiguratorProvider = menuConfiguratorProvider;
    this.dialogsProvider = dialogsProvider;
  }

  // Returns the raw MembersInjector type, so a caller holding the result reaches only
  // injectMembers(Object) without a cast.
  public static MembersInjector create(
      Provider<BasePresenter<MvpView>> mBasePresenterProvider,
      Provider<LoneWorkerMvpPresenter<LoneWorkerMvpView>> presenterProvider,
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<Router> routerProvider,
      Provider<MenuConfigurator> menuConfiguratorProvider,
      Provider<Dialogs> dialogsProvider) {
    return new LoneWorkerActivity_MembersInjector(
        mBasePresenterProvider,
        presenterProvider,
        navigatorHolderProvider,
        routerProvider,
        menuConfiguratorProvider,
        dialogsProvider);
  }

  // Entry point for the raw interface: it casts and delegates. Any object that is not a
  // LoneWorkerActivity fails here with a ClassCastException before any field is set.
  @Override
  public void injectMembers(Object instance) {
    injectMembers((LoneWorkerActivity) instance);
  }

  public void injectMembers(LoneWorkerActivity instance) {
    // The inherited presenter field is set first, then this class's own fields. get() runs anew on
    // every injectMembers call, so each provider decides whether the activity receives a shared
    // object or a fresh one.
    BaseActivity_MembersInjector.injectMBasePresenter(instance, mBasePresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
    injectRouter(instance, routerProvider.get());
    injectMenuConfigurator(instance, menuConfiguratorProvider.get());
    injectDialogs(instance, dialogsProvider.get());
  }

  // Writes the field directly, so presenter must stay visible to this package. None of the setters
  // checks its argument, and each will store null if given null.
  public static void injectPresenter(
      LoneWorkerActivity instance, LoneWorkerMvpPresenter<LoneWorkerMvpView> presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigatorHolder(
      LoneWorkerActivity instance, NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }

  public static void injectRouter(LoneWorkerActivity instance, Router router) {
    instance.router = router;
  }

  public static void injectMenuConfigurator(
      LoneWorkerActivity instance, MenuConfigurator menuConfigurator) {
    instance.menuConfigurator = menuConfigurator;
  }

  public static void injectDialogs(LoneWorkerActivity instance, Dialogs dialogs) {
    instance.dialogs = dialogs;
  }
}
