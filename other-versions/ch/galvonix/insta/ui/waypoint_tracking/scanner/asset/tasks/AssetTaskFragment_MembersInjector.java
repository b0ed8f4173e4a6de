/*
 * Sets the mPresenter field of AssetTaskFragment as a Dagger MembersInjector. injectMembers pulls
 * one presenter from the stored provider and passes it to injectMPresenter, which assigns it
 * straight into the fragment. The static injectMPresenter also lets a presenter be set directly
 * without a provider.
 */
package ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.tasks;

import javax.inject.Provider;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AssetTaskFragment_MembersInjector implements MembersInjector<AssetTaskFragment> {
  private final Provider<AssetTaskFragmentPresenter<AssetTaskFragmentMvpView>> mPresenterProvider;

  public AssetTaskFragment_MembersInjector(
      Provider<AssetTaskFragmentPresenter<AssetTaskFragmentMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AssetTaskFragment> create(
      Provider<AssetTaskFragmentPresenter<AssetTaskFragmentMvpView>> mPresenterProvider) {
    return new AssetTaskFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AssetTaskFragment instance) {
    // Draws one presenter from the provider per fragment injected.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(AssetTaskFragment instance,
      AssetTaskFragmentPresenter<AssetTaskFragmentMvpView> mPresenter) {
    // A plain field assignment, so mPresenter must be accessible from this package.
    instance.mPresenter = mPresenter;
  }
}
