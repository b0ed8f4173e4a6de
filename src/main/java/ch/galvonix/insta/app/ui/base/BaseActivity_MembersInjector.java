/*
 * Assigns the injected presenter to a BaseActivity: create wraps a provider, and injectMembers
 * asks that provider for a presenter on each call and writes it into mBasePresenter.
 */
package ch.galvonix.insta.app.ui.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<BasePresenter<MvpView>> mBasePresenterProvider;

  public BaseActivity_MembersInjector(Provider<BasePresenter<MvpView>> mBasePresenterProvider) {
    this.mBasePresenterProvider = mBasePresenterProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<BasePresenter<MvpView>> mBasePresenterProvider) {
    return new BaseActivity_MembersInjector(mBasePresenterProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectMBasePresenter(instance, mBasePresenterProvider.get());
  }

  /**
   * The static form sets the field directly from a presenter that is already known, with no
   * provider involved.
   */
  public static void injectMBasePresenter(
      BaseActivity instance, BasePresenter<MvpView> mBasePresenter) {
    instance.mBasePresenter = mBasePresenter;
  }
}
