/*
 * Fills the mPresenter field of an AssetWPFragment as a Dagger MembersInjector. injectMembers
 * takes one presenter from the stored provider and passes it to injectMPresenter, which assigns it
 * directly. Because injectMPresenter is static, a presenter can also be set without a provider.
 */
package ch.galvonix.insta.ui.waypoint_tracking.scanner.asset;

import javax.inject.Provider;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AssetWPFragment_MembersInjector implements MembersInjector<AssetWPFragment> {
  private final Provider<AssetWPFragmentPresenter<AssetWPFragmentMvpView>> mPresenterProvider;

  public AssetWPFragment_MembersInjector(
      Provider<AssetWPFragmentPresenter<AssetWPFragmentMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AssetWPFragment> create(
      Provider<AssetWPFragmentPresenter<AssetWPFragmentMvpView>> mPresenterProvider) {
    return new AssetWPFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AssetWPFragment instance) {
    // Queries the provider once for each fragment injected.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(AssetWPFragment instance,
      AssetWPFragmentPresenter<AssetWPFragmentMvpView> mPresenter) {
    // Writes the field directly, so mPresenter must be visible from this package.
    instance.mPresenter = mPresenter;
  }
}
