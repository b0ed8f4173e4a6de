/*
 * Injects the two presenters into a WaypointScannerActivity for Dagger, taking each from its
 * Provider when injectMembers runs. The base activity's presenter is set first through
 * BaseActivity_MembersInjector, and then the activity's own mPresenter.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.scanner;

import dagger.MembersInjector;

import ch.galvonix.insta.app.ui.base.BaseActivity_MembersInjector;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.ui.base.MvpView;

import javax.inject.Provider;

public final class WaypointScannerActivity_MembersInjector implements MembersInjector<WaypointScannerActivity> {

  /**
   * Supplies the presenter field declared in BaseActivity.
   */
  private final Provider<BasePresenter<MvpView>> mBasePresenterProvider;

  /**
   * Supplies the scanner presenter stored in the activity's mPresenter field.
   */
  private final Provider<WaypointScannerMvpPresenter<WaypointScannerMvpView>> mPresenterProvider;

  public WaypointScannerActivity_MembersInjector(
      Provider<BasePresenter<MvpView>> mBasePresenterProvider,
      Provider<WaypointScannerMvpPresenter<WaypointScannerMvpView>> mPresenterProvider) {
    this.mBasePresenterProvider = mBasePresenterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WaypointScannerActivity> create(
      Provider<BasePresenter<MvpView>> mBasePresenterProvider,
      Provider<WaypointScannerMvpPresenter<WaypointScannerMvpView>> mPresenterProvider) {
    return new WaypointScannerActivity_MembersInjector(
        mBasePresenterProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(WaypointScannerActivity instance) {
    // Each injection calls get on the provider, so the provider's scope decides whether the
    // instance is shared or new.
    BaseActivity_MembersInjector.injectMBasePresenter(instance, mBasePresenterProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why the injector lives in the activity's
   * package.
   */
  public static void injectMPresenter(WaypointScannerActivity instance,
      WaypointScannerMvpPresenter<WaypointScannerMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
