/*
 * Hands out the event detail presenter: get() resolves a DetailEventPresenter through
 * presenterProvider, passes it to ActivityModule.detailEventMvpView, and returns that
 * DetailEventMvpPresenter, throwing instead of returning null.
 */
package ch.galvonix.insta.di.module;

import ch.galvonix.insta.ui.detail.event.DetailEventMvpPresenter;
import ch.galvonix.insta.ui.detail.event.DetailEventMvpView;
import ch.galvonix.insta.ui.detail.event.DetailEventPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityModule_DetailEventMvpViewFactory implements Provider<DetailEventMvpPresenter<DetailEventMvpView>> {
  private final ActivityModule module;

  /**
   * A deferred dependency: no presenter is requested until get() runs.
   */
  private final Provider<DetailEventPresenter<DetailEventMvpView>> presenterProvider;

  public ActivityModule_DetailEventMvpViewFactory(ActivityModule module, Provider<DetailEventPresenter<DetailEventMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public DetailEventMvpPresenter<DetailEventMvpView> get() {
    // Because the provider call is an argument, it finishes before detailEventMvpView starts, and
    // a failure there skips the module call.
    return Preconditions.checkNotNull(
        module.detailEventMvpView(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Plain constructor alias with no caching or validation.
   */
  public static ActivityModule_DetailEventMvpViewFactory create(ActivityModule module, Provider<DetailEventPresenter<DetailEventMvpView>> presenterProvider) {
    return new ActivityModule_DetailEventMvpViewFactory(module, presenterProvider);
  }

  /**
   * Applies the same module call and null check as get() to a presenter the caller already holds.
   */
  public static DetailEventMvpPresenter<DetailEventMvpView> detailEventMvpView(ActivityModule instance, DetailEventPresenter<DetailEventMvpView> presenterProvider) {
    return Preconditions.checkNotNull(
        instance.detailEventMvpView(presenterProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
