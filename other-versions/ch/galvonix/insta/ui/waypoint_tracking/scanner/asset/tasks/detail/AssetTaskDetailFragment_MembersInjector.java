/*
 * Fills the presenter field of an AssetTaskDetailFragment. injectMembers takes one presenter from
 * the stored provider and hands it to the static injectMPresenter, which a caller that already has
 * a presenter can call directly.
 */
package ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.tasks.detail;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class AssetTaskDetailFragment_MembersInjector implements MembersInjector<AssetTaskDetailFragment> {
  private final Provider<AssetTaskDetailFragmentPresenter<AssetTaskDetailFragmentMvpView>> mPresenterProvider;

  public AssetTaskDetailFragment_MembersInjector(Provider<AssetTaskDetailFragmentPresenter<AssetTaskDetailFragmentMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AssetTaskDetailFragment> create(Provider<AssetTaskDetailFragmentPresenter<AssetTaskDetailFragmentMvpView>> mPresenterProvider) {
    return new AssetTaskDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AssetTaskDetailFragment instance) {
    // A second call on the same fragment overwrites the field with another presenter from the
    // provider.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(AssetTaskDetailFragment instance,
      AssetTaskDetailFragmentPresenter<AssetTaskDetailFragmentMvpView> mPresenter) {
    // This is a plain field write with no null check, so a null presenter is stored as given.
    instance.mPresenter = mPresenter;
  }
}
