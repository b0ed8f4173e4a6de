/*
 * Fills FindMeActivity's injected fields from two providers: the base presenter field declared in
 * BaseActivity, set through BaseActivity_MembersInjector, and the activity's own mPresenter.
 * injectMembers takes one value from each provider per call. The static injectMPresenter assigns
 * the field directly, which is possible because the activity's field is not private. create is a
 * static shortcut around the constructor.
 */
package ch.galvonix.insta.app.ui.findme;

import dagger.MembersInjector;

import ch.galvonix.insta.app.ui.base.BaseActivity_MembersInjector;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.ui.base.MvpView;

import javax.inject.Provider;

public final class FindMeActivity_MembersInjector implements MembersInjector<FindMeActivity> {
  private final Provider<BasePresenter<MvpView>> mBasePresenterProvider;

  private final Provider<FindMeMvpPresenter<FindMeMvpView>> mPresenterProvider;

  public FindMeActivity_MembersInjector(Provider<BasePresenter<MvpView>> mBasePresenterProvider,
      Provider<FindMeMvpPresenter<FindMeMvpView>> mPresenterProvider) {
    this.mBasePresenterProvider = mBasePresenterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FindMeActivity> create(
      Provider<BasePresenter<MvpView>> mBasePresenterProvider,
      Provider<FindMeMvpPresenter<FindMeMvpView>> mPresenterProvider) {
    return new FindMeActivity_MembersInjector(mBasePresenterProvider, mPresenterProvider);
  }

  /**
   * Injects the members of the given {@code instance} to values provided by this
   * {@code MembersInjector}'s provider methods.
   *
   * @param instance The object into which members must be injected.
   */
  @Override
  public void injectMembers(FindMeActivity instance) {
    // The base field is set first, then mPresenter; onCreate reads mPresenter as soon as inject
    // returns.
    BaseActivity_MembersInjector.injectMBasePresenter(instance, mBasePresenterProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(FindMeActivity instance,
      FindMeMvpPresenter<FindMeMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
