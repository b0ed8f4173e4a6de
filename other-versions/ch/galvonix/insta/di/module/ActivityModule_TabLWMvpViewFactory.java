/*
 * Resolves the TabLWMvpPresenter binding. get() pulls a TabLWPresenter from presenterProvider,
 * passes it to tabLWMvpView on the ActivityModule stored at construction, and returns what the
 * module gives back.
 */
package ch.galvonix.insta.di.module;

import ch.galvonix.insta.ui.lonworker.tabloneworker.TabLWMvpPresenter;
import ch.galvonix.insta.ui.lonworker.tabloneworker.TabLWMvpView;
import ch.galvonix.insta.ui.lonworker.tabloneworker.TabLWPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityModule_TabLWMvpViewFactory implements Provider {
  private final ActivityModule module;

  private final Provider<TabLWPresenter<TabLWMvpView>> presenterProvider;

  public ActivityModule_TabLWMvpViewFactory(
      ActivityModule module,
      Provider<TabLWPresenter<TabLWMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TabLWMvpPresenter<TabLWMvpView> get() {
    // Each call repeats both steps. The factory keeps no result of its own.
    return tabLWMvpView(module, presenterProvider.get());
  }

  public static ActivityModule_TabLWMvpViewFactory create(
      ActivityModule module,
      Provider<TabLWPresenter<TabLWMvpView>> presenterProvider) {
    return new ActivityModule_TabLWMvpViewFactory(module, presenterProvider);
  }

  public static TabLWMvpPresenter<TabLWMvpView> tabLWMvpView(
      ActivityModule instance, TabLWPresenter<TabLWMvpView> presenter) {
    // A null from the module method results in a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.tabLWMvpView(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
