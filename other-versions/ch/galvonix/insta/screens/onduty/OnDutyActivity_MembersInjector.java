/*
 * Fills the injectable fields of an OnDutyActivity from four providers. The base activity's
 * presenter is set through BaseActivity_MembersInjector, and the on-duty presenter, navigator
 * holder and router are set through this class's own static setters. The static setters also let a
 * caller set one field without building the injector.
 */
package ch.galvonix.insta.screens.onduty;

import ch.galvonix.insta.ui.base.BaseActivity_MembersInjector;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.ui.base.MvpView;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class OnDutyActivity_MembersInjector implements MembersInjector<OnDutyActivity> {
  /**
   * Supplies the object stored in the base activity's presenter field. It is typed to the generic
   * MvpView rather than the on-duty view.
   */
  private final Provider<BasePresenter<MvpView>> mBasePresenterProvider;

  private final Provider<OnDutyMvpPresenter<OnDutyMvpView>> presenterProvider;

  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<Router> routerProvider;

  public OnDutyActivity_MembersInjector(
      Provider<BasePresenter<MvpView>> mBasePresenterProvider,
      Provider<OnDutyMvpPresenter<OnDutyMvpView>> presenterProvider,
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<Router> routerProvider) {
    this.mBasePresenterProvider = mBasePresenterProvider;
    this.presenterProvider = presenterProvider;
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<OnDutyActivity> create(
      Provider<BasePresenter<MvpView>> mBasePresenterProvider,
      Provider<OnDutyMvpPresenter<OnDutyMvpView>> presenterProvider,
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<Router> routerProvider) {
    return new OnDutyActivity_MembersInjector(
        mBasePresenterProvider, presenterProvider, navigatorHolderProvider, routerProvider);
  }

  /**
   * Each provider's get() is called on every injection, so whether two activities share a
   * presenter, holder or router depends on how those providers are scoped. The base-class field is
   * filled before the subclass fields.
   */
  @Override
  public void injectMembers(OnDutyActivity instance) {
    BaseActivity_MembersInjector.injectMBasePresenter(instance, mBasePresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectPresenter(
      OnDutyActivity instance, OnDutyMvpPresenter<OnDutyMvpView> presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigatorHolder(
      OnDutyActivity instance, NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }

  /**
   * Writes the field directly, so OnDutyActivity must keep router visible to this package.
   */
  public static void injectRouter(OnDutyActivity instance, Router router) {
    instance.router = router;
  }
}
