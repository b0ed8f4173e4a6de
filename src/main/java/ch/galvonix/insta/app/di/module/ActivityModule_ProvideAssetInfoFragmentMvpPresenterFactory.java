/*
 * Binds AssetInfoFragmentMvpPresenter on AssetInfoFragmentMvpView for Dagger: get takes an
 * AssetInfoFragmentPresenter from the injected provider and passes it to
 * ActivityModule.provideAssetInfoFragmentMvpPresenter. The factory's state is just the module and
 * provider, both final and set at construction. The static provideAssetInfoFragmentMvpPresenter
 * does the module call alone for callers that already hold a presenter.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.info.AssetInfoFragmentMvpPresenter;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.info.AssetInfoFragmentMvpView;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.info.AssetInfoFragmentPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideAssetInfoFragmentMvpPresenterFactory implements Factory<AssetInfoFragmentMvpPresenter<AssetInfoFragmentMvpView>> {
  private final ActivityModule module;

  private final Provider<AssetInfoFragmentPresenter<AssetInfoFragmentMvpView>> presenterProvider;

  @Override
  public AssetInfoFragmentMvpPresenter<AssetInfoFragmentMvpView> get() {
    // Each get re-reads the provider and re-invokes the module; this class caches neither value.
    return provideAssetInfoFragmentMvpPresenter(module, presenterProvider.get());
  }

  public ActivityModule_ProvideAssetInfoFragmentMvpPresenterFactory(ActivityModule module,
      Provider<AssetInfoFragmentPresenter<AssetInfoFragmentMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ActivityModule_ProvideAssetInfoFragmentMvpPresenterFactory create(
      ActivityModule module,
      Provider<AssetInfoFragmentPresenter<AssetInfoFragmentMvpView>> presenterProvider) {
    return new ActivityModule_ProvideAssetInfoFragmentMvpPresenterFactory(module, presenterProvider);
  }

  /**
   * Proxies {@link ActivityModule#provideAssetInfoFragmentMvpPresenter(AssetInfoFragmentPresenter)}.
   */
  public static AssetInfoFragmentMvpPresenter<AssetInfoFragmentMvpView> provideAssetInfoFragmentMvpPresenter(
      ActivityModule instance, AssetInfoFragmentPresenter<AssetInfoFragmentMvpView> presenter) {
    // checkNotNull throws NullPointerException when the module returns null, so no null reaches
    // the injection site.
    return Preconditions.checkNotNull(instance.provideAssetInfoFragmentMvpPresenter(presenter));
  }
}
