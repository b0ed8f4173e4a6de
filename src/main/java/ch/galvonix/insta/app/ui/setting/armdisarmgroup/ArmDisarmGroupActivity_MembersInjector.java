/*
 * Fills the activity's injected fields from two providers. On each injectMembers call it takes one
 * value from each provider. It sets the base presenter through the base activity's injector, then
 * writes mPresenter directly. That direct write works because the field is package-private and
 * this class sits in the same package.
 */
package ch.galvonix.insta.app.ui.setting.armdisarmgroup;

import dagger.MembersInjector;

import ch.galvonix.insta.app.ui.base.BaseActivity_MembersInjector;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.ui.base.MvpView;

import javax.inject.Provider;

public final class ArmDisarmGroupActivity_MembersInjector implements MembersInjector<ArmDisarmGroupActivity> {
  private final Provider<BasePresenter<MvpView>> mBasePresenterProvider;

  private final Provider<ArmDisarmGroupMvpPresenter<ArmDisarmGroupMvpView>> mPresenterProvider;

  public ArmDisarmGroupActivity_MembersInjector(
      Provider<BasePresenter<MvpView>> mBasePresenterProvider,
      Provider<ArmDisarmGroupMvpPresenter<ArmDisarmGroupMvpView>> mPresenterProvider) {
    this.mBasePresenterProvider = mBasePresenterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ArmDisarmGroupActivity> create(
      Provider<BasePresenter<MvpView>> mBasePresenterProvider,
      Provider<ArmDisarmGroupMvpPresenter<ArmDisarmGroupMvpView>> mPresenterProvider) {
    return new ArmDisarmGroupActivity_MembersInjector(mBasePresenterProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ArmDisarmGroupActivity instance) {
    // The base class field is filled before the subclass field. Every call asks both providers
    // again, so whether the same presenter instance comes back depends on how those providers are
    // scoped.
    BaseActivity_MembersInjector.injectMBasePresenter(instance, mBasePresenterProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the package-private field as-is, with no null check.
   */
  public static void injectMPresenter(ArmDisarmGroupActivity instance,
      ArmDisarmGroupMvpPresenter<ArmDisarmGroupMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
