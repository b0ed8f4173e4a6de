/*
 * Produces a TabSettingMvpPresenter for injection by taking a TabSettingPresenter from its
 * provider and passing it to the ActivityModule method tabSettingMvpView. The instance method get
 * only gathers the presenter and delegates. The static helper holds the real logic, so the same
 * conversion is available without building a factory. Only the module and the provider are stored.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabsetting.TabSettingMvpPresenter;
import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabsetting.TabSettingMvpView;
import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabsetting.TabSettingPresenter;

import javax.inject.Provider;

public final class ActivityModule_TabSettingMvpViewFactory
    implements Factory<TabSettingMvpPresenter<TabSettingMvpView>> {
  private final ActivityModule module;

  private final Provider<TabSettingPresenter<TabSettingMvpView>> presenterProvider;

  public ActivityModule_TabSettingMvpViewFactory(
      ActivityModule module,
      Provider<TabSettingPresenter<TabSettingMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TabSettingMvpPresenter<TabSettingMvpView> get() {
    // The provider is consulted on every call, so two gets can return different presenters unless
    // the provider itself reuses one.
    return tabSettingMvpView(module, presenterProvider.get());
  }

  /**
   * A static shortcut for the constructor; neither form validates that the module or provider is
   * non-null, so a null surfaces only on the first get.
   */
  public static ActivityModule_TabSettingMvpViewFactory create(
      ActivityModule module,
      Provider<TabSettingPresenter<TabSettingMvpView>> presenterProvider) {
    return new ActivityModule_TabSettingMvpViewFactory(module, presenterProvider);
  }

  /**
   * The module's result is passed through Preconditions.checkNotNullFromProvides and cast to the raw TabSettingMvpPresenter type.
   */
  public static TabSettingMvpPresenter<TabSettingMvpView> tabSettingMvpView(
      ActivityModule instance, TabSettingPresenter<TabSettingMvpView> presenter) {
    return (TabSettingMvpPresenter) Preconditions.checkNotNullFromProvides(instance.tabSettingMvpView(presenter));
  }
}
