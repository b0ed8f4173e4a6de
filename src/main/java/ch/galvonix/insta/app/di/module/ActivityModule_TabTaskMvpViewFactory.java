/*
 * Supplies a TabTaskMvpPresenter by feeding a TabTaskPresenter from its provider into the
 * ActivityModule method tabTaskMvpView. get is a thin step that fetches the presenter; the static
 * helper performs the module call and the null check. The helper can be used directly with an
 * existing presenter.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.screens.events.detail.tabtask.TabTaskMvpPresenter;
import ch.galvonix.insta.app.screens.events.detail.tabtask.TabTaskMvpView;
import ch.galvonix.insta.app.screens.events.detail.tabtask.TabTaskPresenter;

import javax.inject.Provider;

public final class ActivityModule_TabTaskMvpViewFactory
    implements Factory<TabTaskMvpPresenter<TabTaskMvpView>> {
  private final ActivityModule module;

  private final Provider<TabTaskPresenter<TabTaskMvpView>> presenterProvider;

  public ActivityModule_TabTaskMvpViewFactory(
      ActivityModule module, Provider<TabTaskPresenter<TabTaskMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TabTaskMvpPresenter<TabTaskMvpView> get() {
    // A fresh provider lookup and module call happen on each invocation; nothing is memoised in
    // this object.
    return tabTaskMvpView(module, presenterProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it stores the arguments as given.
   */
  public static ActivityModule_TabTaskMvpViewFactory create(
      ActivityModule module, Provider<TabTaskPresenter<TabTaskMvpView>> presenterProvider) {
    return new ActivityModule_TabTaskMvpViewFactory(module, presenterProvider);
  }

  /**
   * The module's return value goes through Preconditions.checkNotNullFromProvides, then the raw-type cast.
   */
  public static TabTaskMvpPresenter<TabTaskMvpView> tabTaskMvpView(
      ActivityModule instance, TabTaskPresenter<TabTaskMvpView> presenter) {
    return (TabTaskMvpPresenter) Preconditions.checkNotNullFromProvides(instance.tabTaskMvpView(presenter));
  }
}
