/*
 * Fills the fields of a LoneWorkersActivity from five javax.inject providers, following Dagger's
 * MembersInjector contract. The constructor or create keeps the providers. Each injectMembers call
 * then reads a value from every provider and passes it to a static setter that writes the matching
 * field directly. The base presenter goes through BaseActivity_MembersInjector, so the superclass
 * field is set by the same helper that other activity injectors use. The other four fields follow
 * in the order the providers are declared.
 */
package ch.galvonix.insta.app.screens.loneworkers;

import dagger.MembersInjector;

import ch.galvonix.insta.app.screens.common.menu.MenuConfigurator;
import ch.galvonix.insta.app.ui.base.BaseActivity_MembersInjector;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.ui.base.MvpView;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;

import javax.inject.Provider;

public final class LoneWorkersActivity_MembersInjector implements MembersInjector<LoneWorkersActivity> {
  /**
   * Supplies the presenter typed for the generic MvpView that the base activity holds, separate
   * from the screen's own presenter below.
   */
  private final Provider<BasePresenter<MvpView>> mBasePresenterProvider;

  private final Provider<LoneWorkersMvpPresenter<LoneWorkersMvpView>> presenterProvider;

  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<Router> routerProvider;

  private final Provider<MenuConfigurator> menuConfiguratorProvider;

  public LoneWorkersActivity_MembersInjector(
      Provider<BasePresenter<MvpView>> mBasePresenterProvider,
      Provider<LoneWorkersMvpPresenter<LoneWorkersMvpView>> presenterProvider,
      Provider<NavigatorHolder> navigatorHolderProvider, Provider<Router> routerProvider,
      Provider<MenuConfigurator> menuConfiguratorProvider) {
    this.mBasePresenterProvider = mBasePresenterProvider;
    this.presenterProvider = presenterProvider;
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.routerProvider = routerProvider;
    this.menuConfiguratorProvider = menuConfiguratorProvider;
  }

  public static MembersInjector<LoneWorkersActivity> create(
      Provider<BasePresenter<MvpView>> mBasePresenterProvider,
      Provider<LoneWorkersMvpPresenter<LoneWorkersMvpView>> presenterProvider,
      Provider<NavigatorHolder> navigatorHolderProvider, Provider<Router> routerProvider,
      Provider<MenuConfigurator> menuConfiguratorProvider) {
    return new LoneWorkersActivity_MembersInjector(mBasePresenterProvider, presenterProvider, navigatorHolderProvider, routerProvider, menuConfiguratorProvider);
  }

  @Override
  public void injectMembers(LoneWorkersActivity instance) {
    // Providers are read only here, at injection time, so whether the activity gets a fresh or a
    // shared object depends on each binding's scope, not on this class. If any get() throws, the
    // fields after it stay unassigned. For example, a failing router provider leaves the base
    // presenter, presenter and navigatorHolder set but not router or menuConfigurator.
    BaseActivity_MembersInjector.injectMBasePresenter(instance, mBasePresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
    injectRouter(instance, routerProvider.get());
    injectMenuConfigurator(instance, menuConfiguratorProvider.get());
  }

  public static void injectPresenter(LoneWorkersActivity instance,
      LoneWorkersMvpPresenter<LoneWorkersMvpView> presenter) {
    // Writes the field directly, so presenter must not be private. Whatever the provider returned
    // is stored with no null check.
    instance.presenter = presenter;
  }

  public static void injectNavigatorHolder(LoneWorkersActivity instance,
      NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }

  public static void injectRouter(LoneWorkersActivity instance, Router router) {
    instance.router = router;
  }

  public static void injectMenuConfigurator(LoneWorkersActivity instance,
      MenuConfigurator menuConfigurator) {
    instance.menuConfigurator = menuConfigurator;
  }
}
