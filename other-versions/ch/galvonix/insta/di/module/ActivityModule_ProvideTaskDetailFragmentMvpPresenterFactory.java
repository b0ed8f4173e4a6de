/*
 * Exposes the activity module's task-detail presenter binding as a Provider. Each get() takes a
 * concrete AssetTaskDetailFragmentPresenter from presenterProvider, passes it to
 * provideTaskDetailFragmentMvpPresenter on the stored module, and returns the result typed as the
 * MVP presenter interface.
 */
package ch.galvonix.insta.di.module;

import ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.tasks.detail.AssetTaskDetailFragmentMvpPresenter;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.tasks.detail.AssetTaskDetailFragmentMvpView;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.tasks.detail.AssetTaskDetailFragmentPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityModule_ProvideTaskDetailFragmentMvpPresenterFactory implements Provider {
  private final ActivityModule module;

  /**
   * Asked once per get call, so whether callers share one presenter or get a new one depends on
   * how this provider was built.
   */
  private final Provider<AssetTaskDetailFragmentPresenter<AssetTaskDetailFragmentMvpView>> presenterProvider;

  public ActivityModule_ProvideTaskDetailFragmentMvpPresenterFactory(
      ActivityModule module,
      Provider<AssetTaskDetailFragmentPresenter<AssetTaskDetailFragmentMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AssetTaskDetailFragmentMvpPresenter<AssetTaskDetailFragmentMvpView> get() {
    return provideTaskDetailFragmentMvpPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideTaskDetailFragmentMvpPresenterFactory create(
      ActivityModule module,
      Provider<AssetTaskDetailFragmentPresenter<AssetTaskDetailFragmentMvpView>> presenterProvider) {
    return new ActivityModule_ProvideTaskDetailFragmentMvpPresenterFactory(module, presenterProvider);
  }

  public static AssetTaskDetailFragmentMvpPresenter<AssetTaskDetailFragmentMvpView> provideTaskDetailFragmentMvpPresenter(
      ActivityModule instance, AssetTaskDetailFragmentPresenter<AssetTaskDetailFragmentMvpView> presenter) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // null never reaches the caller.
    return Preconditions.checkNotNull(instance.provideTaskDetailFragmentMvpPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
