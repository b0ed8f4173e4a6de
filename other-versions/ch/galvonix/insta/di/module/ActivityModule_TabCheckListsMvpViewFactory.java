/*
 * Delivers the checklist-tab presenter through ActivityModule. Each get() draws a
 * TabCheckListsPresenter from presenterProvider, passes it to tabCheckListsMvpView on the stored
 * module, and returns what comes back as a TabCheckListsMvpPresenter.
 */
package ch.galvonix.insta.di.module;

import ch.galvonix.insta.ui.detail.tabchecklists.TabCheckListsMvpPresenter;
import ch.galvonix.insta.ui.detail.tabchecklists.TabCheckListsMvpView;
import ch.galvonix.insta.ui.detail.tabchecklists.TabCheckListsPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityModule_TabCheckListsMvpViewFactory implements Provider {
  private final ActivityModule module;

  private final Provider<TabCheckListsPresenter<TabCheckListsMvpView>> presenterProvider;

  public ActivityModule_TabCheckListsMvpViewFactory(
      ActivityModule module,
      Provider<TabCheckListsPresenter<TabCheckListsMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TabCheckListsMvpPresenter<TabCheckListsMvpView> get() {
    return tabCheckListsMvpView(module, presenterProvider.get());
  }

  /**
   * Same effect as the constructor. The static tabCheckListsMvpView does the conversion alone when
   * a presenter is already available.
   */
  public static ActivityModule_TabCheckListsMvpViewFactory create(
      ActivityModule module,
      Provider<TabCheckListsPresenter<TabCheckListsMvpView>> presenterProvider) {
    return new ActivityModule_TabCheckListsMvpViewFactory(module, presenterProvider);
  }

  public static TabCheckListsMvpPresenter<TabCheckListsMvpView> tabCheckListsMvpView(
      ActivityModule instance, TabCheckListsPresenter<TabCheckListsMvpView> presenter) {
    // If the module hands back null, a NullPointerException with this message is thrown instead.
    return Preconditions.checkNotNull(instance.tabCheckListsMvpView(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
