/*
 * Supplies a MainActivity with its dependencies through Dagger's MembersInjector contract. On
 * every injectMembers call, each of the four Provider fields is asked for a value, and the result
 * is written straight into a field of the activity. The base-presenter field belongs to the parent
 * activity type, so that write is delegated to BaseActivity_MembersInjector. The three
 * MainActivity fields are set through the static setters below. Injection has to finish before the
 * activity reads mPresenter, navigatorHolder or router, because nothing here is deferred.
 */
package ch.galvonix.insta.app.ui.main;

import dagger.MembersInjector;

import ch.galvonix.insta.app.ui.base.BaseActivity_MembersInjector;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.ui.base.MvpView;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector {
  private final Provider<BasePresenter<MvpView>> mBasePresenterProvider;

  private final Provider<MainMvpPresenter<MainMvpView>> mPresenterProvider;

  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<Router> routerProvider;

  public MainActivity_MembersInjector(
      Provider<BasePresenter<MvpView>> mBasePresenterProvider,
      Provider<MainMvpPresenter<MainMvpView>> mPresenterProvider,
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<Router> routerProvider) {
    this.mBasePresenterProvider = mBasePresenterProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector create(
      Provider<BasePresenter<MvpView>> mBasePresenterProvider,
      Provider<MainMvpPresenter<MainMvpView>> mPresenterProvider,
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<Router> routerProvider) {
    return new MainActivity_MembersInjector(
      mBasePresenterProvider,
      mPresenterProvider,
      navigatorHolderProvider,
      routerProvider
    );
  }

  @Override
  public void injectMembers(Object instance) {
    // The untyped entry point casts to MainActivity, so passing any other object fails with a
    // ClassCastException.
    injectMembers((MainActivity) instance);
  }

  public void injectMembers(MainActivity instance) {
    // The inherited presenter field is filled before the subclass's own fields, and each provider
    // is queried once per call.
    BaseActivity_MembersInjector.injectMBasePresenter(instance, mBasePresenterProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * These setters are static and need no injector instance, so any caller holding a value can set
   * the field directly.
   */
  public static void injectMPresenter(MainActivity instance, MainMvpPresenter<MainMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectNavigatorHolder(MainActivity instance, NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }

  public static void injectRouter(MainActivity instance, Router router) {
    instance.router = router;
  }
}
