/*
 * Produces AssetTaskFragmentMvpPresenter values by feeding a presenter from presenterProvider into
 * the module and checking the result for null. get() and the static
 * provideAssetTaskFragmentMvpPresenter share that check; create only wraps the constructor.
 */
package ch.galvonix.insta.di.module;

import ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.tasks.AssetTaskFragmentMvpPresenter;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.tasks.AssetTaskFragmentMvpView;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.tasks.AssetTaskFragmentPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Supplies the asset task fragment presenter. The module wraps an AssetTaskFragmentPresenter taken
 * from presenterProvider as an AssetTaskFragmentMvpPresenter.
 */
public final class ActivityModule_ProvideAssetTaskFragmentMvpPresenterFactory implements Provider {
  private final ActivityModule module;

  /**
   * Any scoping of the presenter lives in this provider, not in the factory.
   */
  private final Provider<AssetTaskFragmentPresenter<AssetTaskFragmentMvpView>> presenterProvider;

  /**
   * Stores references without checking them; null values fail later, inside get().
   */
  public ActivityModule_ProvideAssetTaskFragmentMvpPresenterFactory(
      ActivityModule module,
      Provider<AssetTaskFragmentPresenter<AssetTaskFragmentMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * The class implements raw Provider, so this narrower return type is a valid covariant override
   * of get().
   */
  @Override
  public AssetTaskFragmentMvpPresenter<AssetTaskFragmentMvpView> get() {
    // The argument is evaluated first, so presenterProvider.get() always runs before the module
    // method. Neither result is stored in this class.
    return provideAssetTaskFragmentMvpPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideAssetTaskFragmentMvpPresenterFactory create(
      ActivityModule module,
      Provider<AssetTaskFragmentPresenter<AssetTaskFragmentMvpView>> presenterProvider) {
    return new ActivityModule_ProvideAssetTaskFragmentMvpPresenterFactory(module, presenterProvider);
  }

  public static AssetTaskFragmentMvpPresenter<AssetTaskFragmentMvpView> provideAssetTaskFragmentMvpPresenter(
      ActivityModule module, AssetTaskFragmentPresenter<AssetTaskFragmentMvpView> presenter) {
    // Passes a non-null module result straight back; a null triggers NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideAssetTaskFragmentMvpPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
