/*
 * Supplies AssetInfoFragmentMvpPresenter values: each get() draws a presenter from
 * presenterProvider, passes it through the module and insists on a non-null result. The factory
 * stores only its two constructor arguments, so it holds no mutable state.
 */
package ch.galvonix.insta.di.module;

import ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.info.AssetInfoFragmentMvpPresenter;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.info.AssetInfoFragmentMvpView;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.info.AssetInfoFragmentPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Supplies the asset info fragment presenter. The module wraps an AssetInfoFragmentPresenter taken
 * from presenterProvider as an AssetInfoFragmentMvpPresenter.
 */
public final class ActivityModule_ProvideAssetInfoFragmentMvpPresenterFactory implements Provider {
  private final ActivityModule module;

  /**
   * Declared with the concrete presenter type, while get() returns the MVP presenter type the
   * module maps it to.
   */
  private final Provider<AssetInfoFragmentPresenter<AssetInfoFragmentMvpView>> presenterProvider;

  /**
   * Both arguments are kept as given; a null one is not caught until get() uses it.
   */
  public ActivityModule_ProvideAssetInfoFragmentMvpPresenterFactory(
      ActivityModule module,
      Provider<AssetInfoFragmentPresenter<AssetInfoFragmentMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AssetInfoFragmentMvpPresenter<AssetInfoFragmentMvpView> get() {
    // Both steps run again on each call, because this class stores neither the presenter nor the
    // module result.
    return provideAssetInfoFragmentMvpPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideAssetInfoFragmentMvpPresenterFactory create(
      ActivityModule module,
      Provider<AssetInfoFragmentPresenter<AssetInfoFragmentMvpView>> presenterProvider) {
    return new ActivityModule_ProvideAssetInfoFragmentMvpPresenterFactory(module, presenterProvider);
  }

  /**
   * Usable without a factory when a presenter is already at hand; get() routes through it, so both
   * callers hit the same null check.
   */
  public static AssetInfoFragmentMvpPresenter<AssetInfoFragmentMvpView> provideAssetInfoFragmentMvpPresenter(
      ActivityModule module, AssetInfoFragmentPresenter<AssetInfoFragmentMvpView> presenter) {
    return Preconditions.checkNotNull(
        module.provideAssetInfoFragmentMvpPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
