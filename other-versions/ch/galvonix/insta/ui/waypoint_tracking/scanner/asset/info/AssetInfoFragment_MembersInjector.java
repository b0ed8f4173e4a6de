/*
 * Injects a presenter into AssetInfoFragment through Dagger's MembersInjector. injectMembers gets
 * one presenter from the held provider and hands it to injectMPresenter, which stores it in the
 * fragment's mPresenter field. The static injectMPresenter also allows setting a presenter without
 * a provider.
 */
package ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.info;

import javax.inject.Provider;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AssetInfoFragment_MembersInjector implements MembersInjector<AssetInfoFragment> {
  private final Provider<AssetInfoFragmentPresenter<AssetInfoFragmentMvpView>> mPresenterProvider;

  public AssetInfoFragment_MembersInjector(
      Provider<AssetInfoFragmentPresenter<AssetInfoFragmentMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AssetInfoFragment> create(
      Provider<AssetInfoFragmentPresenter<AssetInfoFragmentMvpView>> mPresenterProvider) {
    return new AssetInfoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AssetInfoFragment instance) {
    // Asks the provider once for each fragment injected.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(AssetInfoFragment instance,
      AssetInfoFragmentPresenter<AssetInfoFragmentMvpView> mPresenter) {
    // Assigns the field directly, so mPresenter must be reachable from this package.
    instance.mPresenter = mPresenter;
  }
}
