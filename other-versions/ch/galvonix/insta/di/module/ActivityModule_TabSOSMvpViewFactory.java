/*
 * Resolves the TabSOSMvpPresenter binding. get() takes a TabSOSPresenter from presenterProvider,
 * passes it to tabSOSMvpView on the module held since construction, and returns the module's
 * result.
 */
package ch.galvonix.insta.di.module;

import ch.galvonix.insta.ui.lonworker.tabsos.TabSOSMvpPresenter;
import ch.galvonix.insta.ui.lonworker.tabsos.TabSOSMvpView;
import ch.galvonix.insta.ui.lonworker.tabsos.TabSOSPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityModule_TabSOSMvpViewFactory implements Provider {
  private final ActivityModule module;

  private final Provider<TabSOSPresenter<TabSOSMvpView>> presenterProvider;

  public ActivityModule_TabSOSMvpViewFactory(
      ActivityModule module,
      Provider<TabSOSPresenter<TabSOSMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TabSOSMvpPresenter<TabSOSMvpView> get() {
    // The presenter is obtained before the module method is called. Every call repeats both steps.
    return tabSOSMvpView(module, presenterProvider.get());
  }

  public static ActivityModule_TabSOSMvpViewFactory create(
      ActivityModule module,
      Provider<TabSOSPresenter<TabSOSMvpView>> presenterProvider) {
    return new ActivityModule_TabSOSMvpViewFactory(module, presenterProvider);
  }

  public static TabSOSMvpPresenter<TabSOSMvpView> tabSOSMvpView(
      ActivityModule instance, TabSOSPresenter<TabSOSMvpView> presenter) {
    // A null module result makes checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.tabSOSMvpView(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
