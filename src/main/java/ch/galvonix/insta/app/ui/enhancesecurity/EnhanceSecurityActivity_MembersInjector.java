/*
 * Fills the injected presenter fields of EnhanceSecurityActivity from two providers: the base
 * presenter through BaseActivity_MembersInjector, then mPresenter here.
 */
package ch.galvonix.insta.app.ui.enhancesecurity;

import dagger.MembersInjector;

import ch.galvonix.insta.app.ui.base.BaseActivity_MembersInjector;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.ui.base.MvpView;

import javax.inject.Provider;

public final class EnhanceSecurityActivity_MembersInjector implements MembersInjector<EnhanceSecurityActivity> {
  private final  Provider<BasePresenter<MvpView>> mBasePresenterProvider;

  private final  Provider<EnhanceSecurityMvpPresenter<EnhanceSecurityMvpView>> mPresenterProvider;

  public EnhanceSecurityActivity_MembersInjector(Provider<BasePresenter<MvpView>> mBasePresenterProvider, Provider<EnhanceSecurityMvpPresenter<EnhanceSecurityMvpView>> mPresenterProvider) {
    this.mBasePresenterProvider = mBasePresenterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EnhanceSecurityActivity> create(
      Provider<BasePresenter<MvpView>> mBasePresenterProvider, Provider<EnhanceSecurityMvpPresenter<EnhanceSecurityMvpView>> mPresenterProvider) {
    return new EnhanceSecurityActivity_MembersInjector(mBasePresenterProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(EnhanceSecurityActivity instance) {
    // The base field is filled first, then the subclass field. Each provider's get is called once
    // per injectMembers call.
    BaseActivity_MembersInjector.injectMBasePresenter(instance, mBasePresenterProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }


  public static void injectMPresenter(EnhanceSecurityActivity instance, EnhanceSecurityMvpPresenter<EnhanceSecurityMvpView> mPresenter) {
    // This is a direct field write, which works because mPresenter is package-private and this
    // class shares its package.
    instance.mPresenter = mPresenter;
  }
}
