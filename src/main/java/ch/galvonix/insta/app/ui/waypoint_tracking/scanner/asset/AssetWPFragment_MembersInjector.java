/*
 * Sets the mPresenter field of an already created AssetWPFragment. injectMembers takes one
 * presenter from the provider per call and writes it through injectMPresenter.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetWPFragment_MembersInjector implements MembersInjector {
  private final Provider<AssetWPFragmentPresenter<AssetWPFragmentMvpView>> mPresenterProvider;

  public AssetWPFragment_MembersInjector(
      Provider<AssetWPFragmentPresenter<AssetWPFragmentMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public void injectMembers(Object instance) {
    // The untyped MembersInjector passes an Object, so any instance that is not an AssetWPFragment
    // fails here with a ClassCastException.
    injectMembers((AssetWPFragment) instance);
  }

  public void injectMembers(AssetWPFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static MembersInjector create(Provider<AssetWPFragmentPresenter<AssetWPFragmentMvpView>> mPresenterProvider) {
    return new AssetWPFragment_MembersInjector(mPresenterProvider);
  }

  public static void injectMPresenter(AssetWPFragment instance, AssetWPFragmentPresenter<AssetWPFragmentMvpView> mPresenter) {
    // Writes the field directly, so mPresenter must stay visible to this package in
    // AssetWPFragment for this to compile.
    instance.mPresenter = mPresenter;
  }
}
