/*
 * Injects an OnDutyActivity with a base presenter, its own on-duty presenter, a NavigatorHolder
 * and a Router, taken from four providers held since construction. injectMembers first sets the
 * superclass field through BaseActivity_MembersInjector.injectMBasePresenter, then calls the three
 * static setters in turn. It follows the same layout as the lone-workers activity injector but has
 * no menu configurator, so OnDutyActivity receives no MenuConfigurator from here.
 */
package ch.galvonix.insta.app.screens.onduty;

import dagger.MembersInjector;

import ch.galvonix.insta.app.ui.base.BaseActivity_MembersInjector;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.ui.base.MvpView;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;

import javax.inject.Provider;

public final class OnDutyActivity_MembersInjector implements MembersInjector<OnDutyActivity> {
  private final Provider<BasePresenter<MvpView>> mBasePresenterProvider;

  private final Provider<OnDutyMvpPresenter<OnDutyMvpView>> presenterProvider;

  /**
   * Cicerone's NavigatorHolder is where a navigator is attached; the router sends its commands to
   * whichever navigator is attached there.
   */
  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<Router> routerProvider;

  public OnDutyActivity_MembersInjector(
      Provider<BasePresenter<MvpView>> mBasePresenterProvider,
      Provider<OnDutyMvpPresenter<OnDutyMvpView>> presenterProvider,
      Provider<NavigatorHolder> navigatorHolderProvider, Provider<Router> routerProvider) {
    this.mBasePresenterProvider = mBasePresenterProvider;
    this.presenterProvider = presenterProvider;
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<OnDutyActivity> create(
      Provider<BasePresenter<MvpView>> mBasePresenterProvider,
      Provider<OnDutyMvpPresenter<OnDutyMvpView>> presenterProvider,
      Provider<NavigatorHolder> navigatorHolderProvider, Provider<Router> routerProvider) {
    return new OnDutyActivity_MembersInjector(mBasePresenterProvider, presenterProvider, navigatorHolderProvider, routerProvider);
  }

  @Override
  public void injectMembers(OnDutyActivity instance) {
    // If any get() throws, the fields after it stay unassigned. For example, a failing router
    // provider leaves the base presenter, presenter and navigatorHolder set but not router.
    BaseActivity_MembersInjector.injectMBasePresenter(instance, mBasePresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectPresenter(OnDutyActivity instance,
      OnDutyMvpPresenter<OnDutyMvpView> presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigatorHolder(OnDutyActivity instance,
      NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }

  /**
   * Writes the field directly, so router must be reachable from this package.
   */
  public static void injectRouter(OnDutyActivity instance, Router router) {
    instance.router = router;
  }
}
