/*
 * Supplies an AssetTaskFragmentMvpPresenter to Dagger by wrapping one ActivityModule and a
 * provider of the concrete AssetTaskFragmentPresenter. Each get() first pulls a presenter from the
 * provider. It then hands that presenter to the module's provide method through the static helper,
 * which rejects a null result.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.tasks.AssetTaskFragmentMvpPresenter;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.tasks.AssetTaskFragmentMvpView;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.tasks.AssetTaskFragmentPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideAssetTaskFragmentMvpPresenterFactory
    implements Factory<AssetTaskFragmentMvpPresenter<AssetTaskFragmentMvpView>> {
  /**
   * Held as passed in; a null module is not caught here and only fails later, inside the static
   * helper.
   */
  private final ActivityModule module;

  private final Provider<AssetTaskFragmentPresenter<AssetTaskFragmentMvpView>> presenterProvider;

  public ActivityModule_ProvideAssetTaskFragmentMvpPresenterFactory(
      ActivityModule module,
      Provider<AssetTaskFragmentPresenter<AssetTaskFragmentMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AssetTaskFragmentMvpPresenter<AssetTaskFragmentMvpView> get() {
    // The provider is queried before the module is touched, so even with a null module
    // presenterProvider.get() runs first; this class caches nothing, so every call repeats both
    // steps.
    return provideAssetTaskFragmentMvpPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideAssetTaskFragmentMvpPresenterFactory create(
      ActivityModule module,
      Provider<AssetTaskFragmentPresenter<AssetTaskFragmentMvpView>> presenterProvider) {
    return new ActivityModule_ProvideAssetTaskFragmentMvpPresenterFactory(
        module, presenterProvider);
  }

  public static AssetTaskFragmentMvpPresenter<AssetTaskFragmentMvpView>
      provideAssetTaskFragmentMvpPresenter(
          ActivityModule instance,
          AssetTaskFragmentPresenter<AssetTaskFragmentMvpView> presenter) {
    // A null instance throws NullPointerException here. The module's result goes through Preconditions.checkNotNullFromProvides
    // before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideAssetTaskFragmentMvpPresenter(presenter));
  }
}
