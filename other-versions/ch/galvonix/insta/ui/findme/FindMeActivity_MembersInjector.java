/*
 * Fills the injected fields of FindMeActivity. injectMembers takes a fresh value from each
 * provider on every call and hands the first to the base activity's injector and the second to
 * injectMPresenter.
 */
package ch.galvonix.insta.ui.findme;

import ch.galvonix.insta.ui.base.BaseActivity_MembersInjector;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.ui.base.MvpView;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FindMeActivity_MembersInjector implements MembersInjector<FindMeActivity> {
  private final Provider<BasePresenter<MvpView>> mBasePresenterProvider;

  private final Provider<FindMeMvpPresenter<FindMeMvpView>> mPresenterProvider;

  public FindMeActivity_MembersInjector(
      Provider<BasePresenter<MvpView>> mBasePresenterProvider,
      Provider<FindMeMvpPresenter<FindMeMvpView>> mPresenterProvider) {
    this.mBasePresenterProvider = mBasePresenterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FindMeActivity> create(
      Provider<BasePresenter<MvpView>> mBasePresenterProvider,
      Provider<FindMeMvpPresenter<FindMeMvpView>> mPresenterProvider) {
    return new FindMeActivity_MembersInjector(mBasePresenterProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(FindMeActivity instance) {
    // Base fields are set before the subclass field, following the class hierarchy.
    BaseActivity_MembersInjector.injectMBasePresenter(instance, mBasePresenterProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the field directly, which requires mPresenter to stay non-private and this injector to
   * stay in the activity's package.
   */
  public static void injectMPresenter(FindMeActivity instance,
      FindMeMvpPresenter<FindMeMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
