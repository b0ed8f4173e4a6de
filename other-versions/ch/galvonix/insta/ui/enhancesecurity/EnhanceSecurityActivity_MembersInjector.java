/*
 * Injects EnhanceSecurityActivity's two presenter fields: the base class presenter through
 * BaseActivity_MembersInjector, and the screen's own mPresenter directly. Each injectMembers call
 * pulls one fresh value from each provider, base presenter first. injectMPresenter is static, so
 * wiring code can set that field without an injector instance.
 */
package ch.galvonix.insta.ui.enhancesecurity;

import ch.galvonix.insta.ui.base.BaseActivity_MembersInjector;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.ui.base.MvpView;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class EnhanceSecurityActivity_MembersInjector
    implements MembersInjector<EnhanceSecurityActivity> {
  private final Provider<BasePresenter<MvpView>> mBasePresenterProvider;

  private final Provider<EnhanceSecurityMvpPresenter<EnhanceSecurityMvpView>> mPresenterProvider;

  public EnhanceSecurityActivity_MembersInjector(
      Provider<BasePresenter<MvpView>> mBasePresenterProvider,
      Provider<EnhanceSecurityMvpPresenter<EnhanceSecurityMvpView>> mPresenterProvider) {
    this.mBasePresenterProvider = mBasePresenterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EnhanceSecurityActivity> create(
      Provider<BasePresenter<MvpView>> mBasePresenterProvider,
      Provider<EnhanceSecurityMvpPresenter<EnhanceSecurityMvpView>> mPresenterProvider) {
    return new EnhanceSecurityActivity_MembersInjector(mBasePresenterProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(EnhanceSecurityActivity instance) {
    BaseActivity_MembersInjector.injectMBasePresenter(instance, mBasePresenterProvider.get());
    // Runs after the base field is set; both values come from separate providers and need not be
    // the same object.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(EnhanceSecurityActivity instance,
      EnhanceSecurityMvpPresenter<EnhanceSecurityMvpView> mPresenter) {
    // Writes the field directly, which works because mPresenter in the activity has package access
    // and this class is in the same package.
    instance.mPresenter = mPresenter;
  }
}
