/*
 * Binds AssetWPFragmentMvpPresenter by passing a presenter from the injected provider through
 * ActivityModule.provideAssetWPFragmentMvpPresenter. The static helper holds the whole logic and
 * can be called without a factory object; get() and create() only wrap it and the constructor.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.AssetWPFragmentMvpPresenter;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.AssetWPFragmentMvpView;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.AssetWPFragmentPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideAssetWPFragmentMvpPresenterFactory
    implements Factory<AssetWPFragmentMvpPresenter<AssetWPFragmentMvpView>> {
  private final ActivityModule module;

  /**
   * Queried once per get() call; this class keeps no reference to the presenters it receives.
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
    // Arguments are evaluated left to right, so the provider runs before the module method is
    // called.
    return provideAssetWPFragmentMvpPresenter(module, presenterProvider.get());
  }

  /**
   * Same result as calling the constructor directly; neither checks its arguments for null.
   */
  public static ActivityModule_ProvideAssetWPFragmentMvpPresenterFactory create(
      ActivityModule module,
      Provider<AssetWPFragmentPresenter<AssetWPFragmentMvpView>> presenterProvider) {
    return new ActivityModule_ProvideAssetWPFragmentMvpPresenterFactory(
        module, presenterProvider);
  }

  public static AssetWPFragmentMvpPresenter<AssetWPFragmentMvpView>
      provideAssetWPFragmentMvpPresenter(
          ActivityModule instance, AssetWPFragmentPresenter<AssetWPFragmentMvpView> presenter) {
    // A null instance fails with NullPointerException before Preconditions.checkNotNullFromProvides is reached.
    return Preconditions.checkNotNullFromProvides(instance.provideAssetWPFragmentMvpPresenter(presenter));
  }
}
