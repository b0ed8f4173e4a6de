/*
 * Fills the injected fields of a PostLogDetailActivity from two providers: the base presenter
 * field declared on BaseActivity and the detail presenter field declared on the activity itself.
 * injectMembers asks each provider for a value at the moment it runs. Whether the activity gets a
 * new or a shared presenter therefore depends on how those providers are scoped.
 */
package ch.galvonix.insta.ui.postlogdetail;

import ch.galvonix.insta.ui.base.BaseActivity_MembersInjector;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.ui.base.MvpView;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PostLogDetailActivity_MembersInjector
    implements MembersInjector<PostLogDetailActivity> {
  private final Provider<BasePresenter<MvpView>> mBasePresenterProvider;

  private final Provider<PostLogDetailMvpPresenter<PostLogDetailMvpView>> mPresenterProvider;

  public PostLogDetailActivity_MembersInjector(
      Provider<BasePresenter<MvpView>> mBasePresenterProvider,
      Provider<PostLogDetailMvpPresenter<PostLogDetailMvpView>> mPresenterProvider) {
    this.mBasePresenterProvider = mBasePresenterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PostLogDetailActivity> create(
      Provider<BasePresenter<MvpView>> mBasePresenterProvider,
      Provider<PostLogDetailMvpPresenter<PostLogDetailMvpView>> mPresenterProvider) {
    return new PostLogDetailActivity_MembersInjector(mBasePresenterProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(PostLogDetailActivity instance) {
    // The base class field is set first, then the subclass field.
    BaseActivity_MembersInjector.injectMBasePresenter(instance, mBasePresenterProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(PostLogDetailActivity instance,
      PostLogDetailMvpPresenter<PostLogDetailMvpView> mPresenter) {
    // The field has package access, so this writer has to be in the activity's package.
    instance.mPresenter = mPresenter;
  }
}
