/*
 * Fills the two injected presenter fields of ArmDisarmGroupActivity from providers: first the base
 * presenter through the BaseActivity injector, then the screen's own presenter. Each injectMembers
 * call asks both providers for a value, so whether instances are shared depends on how the
 * providers are scoped.
 */
package ch.galvonix.insta.ui.setting.armdisarmgroup;

import ch.galvonix.insta.ui.base.BaseActivity_MembersInjector;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.ui.base.MvpView;

import javax.inject.Provider;

import dagger.MembersInjector;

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
    BaseActivity_MembersInjector.injectMBasePresenter(instance, mBasePresenterProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * A static setter, so the field can also be set directly with a presenter obtained elsewhere. It
   * writes the activity's package-visible mPresenter field.
   */
  public static void injectMPresenter(ArmDisarmGroupActivity instance,
      ArmDisarmGroupMvpPresenter<ArmDisarmGroupMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
