/*
 * Assigns the mPresenter field of an existing AssetInfoFragment. injectMembers fetches one
 * presenter from the provider per call and stores it via injectMPresenter.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.info;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetInfoFragment_MembersInjector implements MembersInjector {
  private final Provider<AssetInfoFragmentPresenter<AssetInfoFragmentMvpView>> mPresenterProvider;

  public AssetInfoFragment_MembersInjector(
      Provider<AssetInfoFragmentPresenter<AssetInfoFragmentMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public void injectMembers(Object instance) {
    // The untyped MembersInjector supplies an Object, and anything other than an AssetInfoFragment
    // throws ClassCastException at this cast.
    injectMembers((AssetInfoFragment) instance);
  }

  public void injectMembers(AssetInfoFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static MembersInjector create(Provider<AssetInfoFragmentPresenter<AssetInfoFragmentMvpView>> mPresenterProvider) {
    return new AssetInfoFragment_MembersInjector(mPresenterProvider);
  }

  public static void injectMPresenter(AssetInfoFragment instance, AssetInfoFragmentPresenter<AssetInfoFragmentMvpView> mPresenter) {
    // Assigns the field directly, which requires mPresenter in AssetInfoFragment to remain
    // accessible from this package.
    instance.mPresenter = mPresenter;
  }
}
