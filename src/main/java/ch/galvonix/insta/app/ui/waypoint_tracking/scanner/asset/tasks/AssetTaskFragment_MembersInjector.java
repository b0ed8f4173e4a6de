/*
 * Populates the mPresenter field of an existing AssetTaskFragment. injectMembers obtains one
 * presenter from the provider per call and sets it through injectMPresenter.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.tasks;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetTaskFragment_MembersInjector implements MembersInjector {
  private final Provider<AssetTaskFragmentPresenter<AssetTaskFragmentMvpView>> mPresenterProvider;

  public AssetTaskFragment_MembersInjector(
      Provider<AssetTaskFragmentPresenter<AssetTaskFragmentMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public void injectMembers(Object instance) {
    // The untyped MembersInjector delivers an Object, and passing anything other than an
    // AssetTaskFragment raises ClassCastException at this cast.
    injectMembers((AssetTaskFragment) instance);
  }

  public void injectMembers(AssetTaskFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static MembersInjector create(Provider<AssetTaskFragmentPresenter<AssetTaskFragmentMvpView>> mPresenterProvider) {
    return new AssetTaskFragment_MembersInjector(mPresenterProvider);
  }

  public static void injectMPresenter(AssetTaskFragment instance, AssetTaskFragmentPresenter<AssetTaskFragmentMvpView> mPresenter) {
    // Sets the field directly, so mPresenter in AssetTaskFragment must stay accessible from this
    // package.
    instance.mPresenter = mPresenter;
  }
}
