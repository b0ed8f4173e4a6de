/*
 * Supplies an AssetWPFragmentMvpPresenter for AssetWPFragmentMvpView. The get method asks
 * presenterProvider for an AssetWPFragmentPresenter and passes it to
 * ActivityModule.provideAssetWPFragmentMvpPresenter. The module's result is returned only when it
 * is not null. The create method and the constructor take the same module and provider, and these
 * never change afterwards.
 */
package ch.galvonix.insta.di.module;

import ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.AssetWPFragmentMvpPresenter;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.AssetWPFragmentMvpView;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.AssetWPFragmentPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityModule_ProvideAssetWPFragmentMvpPresenterFactory implements Provider {
  private final ActivityModule module;

  /**
   * This provider is resolved on every get call, so reuse of one presenter across calls depends on
   * this provider alone.
   */
  private final Provider<AssetWPFragmentPresenter<AssetWPFragmentMvpView>> presenterProvider;

  public ActivityModule_ProvideAssetWPFragmentMvpPresenterFactory(
      ActivityModule module,
      Provider<AssetWPFragmentPresenter<AssetWPFragmentMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AssetWPFragmentMvpPresenter<AssetWPFragmentMvpView> get() {
    return provideAssetWPFragmentMvpPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideAssetWPFragmentMvpPresenterFactory create(
      ActivityModule module,
      Provider<AssetWPFragmentPresenter<AssetWPFragmentMvpView>> presenterProvider) {
    return new ActivityModule_ProvideAssetWPFragmentMvpPresenterFactory(module, presenterProvider);
  }

  /**
   * The presenter arrives already built, so this works as a static shortcut when one is available.
   * A null from the module ends in a NullPointerException carrying the message below.
   */
  public static AssetWPFragmentMvpPresenter<AssetWPFragmentMvpView> provideAssetWPFragmentMvpPresenter(
      ActivityModule module, AssetWPFragmentPresenter<AssetWPFragmentMvpView> presenter) {
    return Preconditions.checkNotNull(
        module.provideAssetWPFragmentMvpPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
