/*
 * Fills PostLogFragment's three injected fields from providers. The constructor or create stores
 * the providers, and injectMembers takes one value from each and writes it through the matching
 * static helper. The helpers assign the fragment's package-visible fields directly, so this class
 * must live in the fragment's package. onCreateView can bind views and attach the presenter only
 * after these fields are written.
 */
package ch.galvonix.insta.ui.postlog;

import androidx.recyclerview.widget.LinearLayoutManager;

import javax.inject.Provider;

import dagger.MembersInjector;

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

  /**
   * Returns a new injector on each call. Every injector built from the same providers fills a
   * fragment the same way.
   */
  public static MembersInjector<PostLogFragment> create(
      Provider<PostLogMvpPresenter<PostLogMvpView>> mPresenterProvider,
      Provider<PostLogAdapter> mPostLogAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    return new PostLogFragment_MembersInjector(
        mPresenterProvider, mPostLogAdapterProvider, mLayoutManagerProvider);
  }

  /**
   * Calls each provider once per injection. The adapter and layout manager set here are later
   * replaced by setupAdapter.
   */
  public void injectMembers(PostLogFragment instance) {
    // Each helper writes only its own field, so the order of these three calls does not change the
    // result.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMPostLogAdapter(instance, mPostLogAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  /**
   * Writes the field directly and does not attach the presenter; onCreateView does that.
   */
  public static void injectMPresenter(PostLogFragment instance,
      PostLogMvpPresenter<PostLogMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMPostLogAdapter(PostLogFragment instance,
      PostLogAdapter mPostLogAdapter) {
    instance.mPostLogAdapter = mPostLogAdapter;
  }

  public static void injectMLayoutManager(PostLogFragment instance,
      LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
