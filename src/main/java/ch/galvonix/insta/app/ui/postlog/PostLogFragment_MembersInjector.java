/*
 * Fills the three injected fields of PostLogFragment from providers. injectMembers takes one value
 * from each provider and assigns the presenter, the adapter and the layout manager in that order.
 * The static inject methods write the fields directly, so those fields must not be private. Create
 * only wraps the three providers in a new injector.
 */
package ch.galvonix.insta.app.ui.postlog;

import dagger.MembersInjector;

import androidx.recyclerview.widget.LinearLayoutManager;

import javax.inject.Provider;

public final class PostLogFragment_MembersInjector implements MembersInjector<PostLogFragment> {
  private final Provider<PostLogMvpPresenter<PostLogMvpView>> mPresenterProvider;

  private final Provider<PostLogAdapter> mPostLogAdapterProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  public PostLogFragment_MembersInjector(
      Provider<PostLogMvpPresenter<PostLogMvpView>> mPresenterProvider,
      Provider<PostLogAdapter> mPostLogAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mPostLogAdapterProvider = mPostLogAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<PostLogFragment> create(
      Provider<PostLogMvpPresenter<PostLogMvpView>> mPresenterProvider,
      Provider<PostLogAdapter> mPostLogAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    return new PostLogFragment_MembersInjector(
        mPresenterProvider, mPostLogAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(PostLogFragment instance) {
    // Each call asks every provider again, so whether a fragment shares these objects depends on
    // the providers' scope.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMPostLogAdapter(instance, mPostLogAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  public static void injectMPresenter(
      PostLogFragment instance, PostLogMvpPresenter<PostLogMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMPostLogAdapter(
      PostLogFragment instance, PostLogAdapter mPostLogAdapter) {
    instance.mPostLogAdapter = mPostLogAdapter;
  }

  public static void injectMLayoutManager(
      PostLogFragment instance, LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
