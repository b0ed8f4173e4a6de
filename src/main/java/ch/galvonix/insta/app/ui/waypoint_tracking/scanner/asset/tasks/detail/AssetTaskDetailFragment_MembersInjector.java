/*
 * Fills the presenter field of an AssetTaskDetailFragment from a provider that is stored at
 * construction. The untyped injectMembers overload casts its argument and forwards it to the typed
 * overload. The typed overload asks the provider for a presenter and passes it to the static
 * injectMPresenter, which writes the field.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.tasks.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetTaskDetailFragment_MembersInjector implements MembersInjector {
  private final Provider<AssetTaskDetailFragmentPresenter<AssetTaskDetailFragmentMvpView>> mPresenterProvider;

  public AssetTaskDetailFragment_MembersInjector(
      Provider<AssetTaskDetailFragmentPresenter<AssetTaskDetailFragmentMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector create(
      Provider<AssetTaskDetailFragmentPresenter<AssetTaskDetailFragmentMvpView>> mPresenterProvider) {
    return new AssetTaskDetailFragment_MembersInjector(mPresenterProvider);
  }

  public void injectMembers(Object instance) {
    // A non-fragment argument throws ClassCastException here, while a null passes the cast and
    // then fails with NullPointerException on the field write.
    injectMembers((AssetTaskDetailFragment) instance);
  }

  public void injectMembers(AssetTaskDetailFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      AssetTaskDetailFragment instance,
      AssetTaskDetailFragmentPresenter<AssetTaskDetailFragmentMvpView> mPresenter) {
    // Overwrites whatever presenter the fragment already held.
    instance.mPresenter = mPresenter;
  }
}
