/*
 * Provides the recipients-tab presenter through ActivityModule. Each get() fetches a
 * TabRecipientsPresenter from presenterProvider, routes it through tabRecipientsMvpView on the
 * stored module, and returns it as a TabRecipientsMvpPresenter.
 */
package ch.galvonix.insta.di.module;

import ch.galvonix.insta.ui.detail.tabrecipients.TabRecipientsMvpPresenter;
import ch.galvonix.insta.ui.detail.tabrecipients.TabRecipientsMvpView;
import ch.galvonix.insta.ui.detail.tabrecipients.TabRecipientsPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityModule_TabRecipientsMvpViewFactory implements Provider {
  private final ActivityModule module;

  /**
   * Consulted per get call, so sharing of the presenter between callers follows this provider's
   * own binding.
   */
  private final Provider<TabRecipientsPresenter<TabRecipientsMvpView>> presenterProvider;

  public ActivityModule_TabRecipientsMvpViewFactory(
      ActivityModule module,
      Provider<TabRecipientsPresenter<TabRecipientsMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TabRecipientsMvpPresenter<TabRecipientsMvpView> get() {
    return tabRecipientsMvpView(module, presenterProvider.get());
  }

  public static ActivityModule_TabRecipientsMvpViewFactory create(
      ActivityModule module,
      Provider<TabRecipientsPresenter<TabRecipientsMvpView>> presenterProvider) {
    return new ActivityModule_TabRecipientsMvpViewFactory(module, presenterProvider);
  }

  public static TabRecipientsMvpPresenter<TabRecipientsMvpView> tabRecipientsMvpView(
      ActivityModule instance, TabRecipientsPresenter<TabRecipientsMvpView> presenter) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.tabRecipientsMvpView(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
