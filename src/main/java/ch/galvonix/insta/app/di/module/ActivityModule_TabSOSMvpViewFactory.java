/*
 * Yields a TabSOSMvpPresenter by handing a TabSOSPresenter from its provider to the ActivityModule
 * method tabSOSMvpView. get and the static helper follow one path: get supplies the presenter and
 * the helper does the module call and the null check. The helper can be called on its own with a
 * presenter already in hand.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabsos.TabSOSMvpPresenter;
import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabsos.TabSOSMvpView;
import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabsos.TabSOSPresenter;

import javax.inject.Provider;

public final class ActivityModule_TabSOSMvpViewFactory
    implements Factory<TabSOSMvpPresenter<TabSOSMvpView>> {
  private final ActivityModule module;

  private final Provider<TabSOSPresenter<TabSOSMvpView>> presenterProvider;

  public ActivityModule_TabSOSMvpViewFactory(
      ActivityModule module, Provider<TabSOSPresenter<TabSOSMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TabSOSMvpPresenter<TabSOSMvpView> get() {
    // No caching happens here; every get asks the provider anew and calls the module again.
    return tabSOSMvpView(module, presenterProvider.get());
  }

  /**
   * The static factory method and the constructor are equivalent; both just store the two
   * references without checking them.
   */
  public static ActivityModule_TabSOSMvpViewFactory create(
      ActivityModule module, Provider<TabSOSPresenter<TabSOSMvpView>> presenterProvider) {
    return new ActivityModule_TabSOSMvpViewFactory(module, presenterProvider);
  }

  /**
   * The module's result passes through Preconditions.checkNotNullFromProvides before the raw-type cast.
   */
  public static TabSOSMvpPresenter<TabSOSMvpView> tabSOSMvpView(
      ActivityModule instance, TabSOSPresenter<TabSOSMvpView> presenter) {
    return (TabSOSMvpPresenter) Preconditions.checkNotNullFromProvides(instance.tabSOSMvpView(presenter));
  }
}
