/*
 * Produces the details-tab presenter. get() takes a TabDetailsPresenter from presenterProvider,
 * runs it through the module's tabDetailMvpView method, and returns the result as a
 * TabDetailsMvpPresenter.
 */
package ch.galvonix.insta.di.module;

import ch.galvonix.insta.ui.detail.tabdetails.TabDetailsMvpPresenter;
import ch.galvonix.insta.ui.detail.tabdetails.TabDetailsMvpView;
import ch.galvonix.insta.ui.detail.tabdetails.TabDetailsPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityModule_TabDetailMvpViewFactory implements Provider {
  private final ActivityModule module;

  /**
   * Held for the life of this factory. It is asked for a presenter each time get runs.
   */
  private final Provider<TabDetailsPresenter<TabDetailsMvpView>> presenterProvider;

  public ActivityModule_TabDetailMvpViewFactory(
      ActivityModule module,
      Provider<TabDetailsPresenter<TabDetailsMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TabDetailsMvpPresenter<TabDetailsMvpView> get() {
    return tabDetailMvpView(module, presenterProvider.get());
  }

  public static ActivityModule_TabDetailMvpViewFactory create(
      ActivityModule module,
      Provider<TabDetailsPresenter<TabDetailsMvpView>> presenterProvider) {
    return new ActivityModule_TabDetailMvpViewFactory(module, presenterProvider);
  }

  public static TabDetailsMvpPresenter<TabDetailsMvpView> tabDetailMvpView(
      ActivityModule instance, TabDetailsPresenter<TabDetailsMvpView> presenter) {
    // A null from tabDetailMvpView makes checkNotNull throw a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.tabDetailMvpView(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
