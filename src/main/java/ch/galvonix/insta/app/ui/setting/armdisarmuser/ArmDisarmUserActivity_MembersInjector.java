/*
 * Fills the injectable fields of ArmDisarmUserActivity from Dagger providers. injectMembers first
 * sets the base presenter through the BaseActivity injector and then the screen's own presenter.
 * Each call asks both providers again.
 */
package ch.galvonix.insta.app.ui.setting.armdisarmuser;

import dagger.MembersInjector;

import ch.galvonix.insta.app.ui.base.BaseActivity_MembersInjector;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.ui.base.MvpView;

import javax.inject.Provider;

public final class ArmDisarmUserActivity_MembersInjector implements MembersInjector<ArmDisarmUserActivity> {
  private final Provider<BasePresenter<MvpView>> mBasePresenterProvider;

  private final Provider<ArmDisarmUserMvpPresenter<ArmDisarmUserMvpView>> mPresenterProvider;

  public ArmDisarmUserActivity_MembersInjector(
      Provider<BasePresenter<MvpView>> mBasePresenterProvider,
      Provider<ArmDisarmUserMvpPresenter<ArmDisarmUserMvpView>> mPresenterProvider) {
    this.mBasePresenterProvider = mBasePresenterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ArmDisarmUserActivity> create(
      Provider<BasePresenter<MvpView>> mBasePresenterProvider,
      Provider<ArmDisarmUserMvpPresenter<ArmDisarmUserMvpView>> mPresenterProvider) {
    return new ArmDisarmUserActivity_MembersInjector(mBasePresenterProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ArmDisarmUserActivity instance) {
    // The base class field is filled before the subclass field, matching the order of the class
    // hierarchy.
    BaseActivity_MembersInjector.injectMBasePresenter(instance, mBasePresenterProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * The field is assigned directly, so mPresenter must stay non-private and in this package for
   * this to compile.
   */
  public static void injectMPresenter(ArmDisarmUserActivity instance,
      ArmDisarmUserMvpPresenter<ArmDisarmUserMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
