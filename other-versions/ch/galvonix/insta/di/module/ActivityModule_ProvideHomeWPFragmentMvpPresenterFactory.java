package ch.galvonix.insta.di.module;

import ch.galvonix.insta.ui.waypoint_tracking.condition.HomeWPFragmentMvpPresenter;
import ch.galvonix.insta.ui.waypoint_tracking.condition.HomeWPFragmentMvpView;
import ch.galvonix.insta.ui.waypoint_tracking.condition.HomeWPFragmentPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityModule_ProvideHomeWPFragmentMvpPresenterFactory implements Provider {
  private final ActivityModule module;

  /**
   * Queried once per get() call, so the lifetime of the concrete presenter is decided by whoever
   * created this provider.
   */
  private final Provider<HomeWPFragmentPresenter<HomeWPFragmentMvpView>> presenterProvider;

  public ActivityModule_ProvideHomeWPFragmentMvpPresenterFactory(
    ActivityModule module,
    Provider<HomeWPFragmentPresenter<HomeWPFragmentMvpView>> presenterProvider
  ) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ActivityModule_ProvideHomeWPFragmentMvpPresenterFactory create(
    ActivityModule module,
    Provider<HomeWPFragmentPresenter<HomeWPFragmentMvpView>> presenterProvider
  ) {
    return new ActivityModule_ProvideHomeWPFragmentMvpPresenterFactory(module, presenterProvider);
  }

  public static HomeWPFragmentMvpPresenter<HomeWPFragmentMvpView> provideHomeWPFragmentMvpPresenter(
    ActivityModule instance,
    HomeWPFragmentPresenter<HomeWPFragmentMvpView> presenter
  ) {
    // A null from the module method fails here with a NullPointerException and the message below.
    return Preconditions.checkNotNull(
      instance.provideHomeWPFragmentMvpPresenter(presenter),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public HomeWPFragmentMvpPresenter<HomeWPFragmentMvpView> get() {
    return provideHomeWPFragmentMvpPresenter(module, presenterProvider.get());
  }
}
