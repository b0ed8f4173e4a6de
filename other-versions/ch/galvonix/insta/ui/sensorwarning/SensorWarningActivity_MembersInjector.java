/*
 * Fills the activity's injected fields. injectMembers takes one presenter from each of the two
 * providers: first it sets the base activity's presenter through the base injector, then this
 * activity's mPresenter. The providers are held from construction, and get() is called on every
 * injection, so the instance each injection receives depends on how the providers are scoped.
 */
package ch.galvonix.insta.ui.sensorwarning;

import ch.galvonix.insta.ui.base.BaseActivity_MembersInjector;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.ui.base.MvpView;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SensorWarningActivity_MembersInjector implements MembersInjector<SensorWarningActivity> {
  private final Provider<BasePresenter<MvpView>> mBasePresenterProvider;

  private final Provider<SensorWarningMvpPresenter<SensorWarningMvpView>> mPresenterProvider;

  public SensorWarningActivity_MembersInjector(
      Provider<BasePresenter<MvpView>> mBasePresenterProvider,
      Provider<SensorWarningMvpPresenter<SensorWarningMvpView>> mPresenterProvider) {
    this.mBasePresenterProvider = mBasePresenterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SensorWarningActivity> create(
      Provider<BasePresenter<MvpView>> mBasePresenterProvider,
      Provider<SensorWarningMvpPresenter<SensorWarningMvpView>> mPresenterProvider) {
    return new SensorWarningActivity_MembersInjector(mBasePresenterProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SensorWarningActivity instance) {
    BaseActivity_MembersInjector.injectMBasePresenter(instance, mBasePresenterProvider.get());
    SensorWarningActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns straight to the activity field, which works only because mPresenter is not private
   * there.
   */
  public static void injectMPresenter(SensorWarningActivity instance,
      SensorWarningMvpPresenter<SensorWarningMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
