/*
 * Adapts a TabRecipientsPresenter into the TabRecipientsMvpPresenter that injection points
 * request, by passing it through the ActivityModule method tabRecipientsMvpView. Control runs from
 * get, which pulls a presenter from its provider, into the static helper. Callers that already
 * hold a presenter can use the helper directly.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.screens.events.detail.tabrecipients.TabRecipientsMvpPresenter;
import ch.galvonix.insta.app.screens.events.detail.tabrecipients.TabRecipientsMvpView;
import ch.galvonix.insta.app.screens.events.detail.tabrecipients.TabRecipientsPresenter;

import javax.inject.Provider;

public final class ActivityModule_TabRecipientsMvpViewFactory
    implements Factory<TabRecipientsMvpPresenter<TabRecipientsMvpView>> {
  /**
   * The module and the presenter provider are fixed at construction and are the only state held;
   * no result is kept between calls.
   */
  private final ActivityModule module;

  private final Provider<TabRecipientsPresenter<TabRecipientsMvpView>> presenterProvider;

  public ActivityModule_TabRecipientsMvpViewFactory(
      ActivityModule module,
      Provider<TabRecipientsPresenter<TabRecipientsMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TabRecipientsMvpPresenter<TabRecipientsMvpView> get() {
    // Each call fetches a presenter again and reruns the module method, so whether one instance is
    // shared depends on the provider and not on this factory.
    return tabRecipientsMvpView(module, presenterProvider.get());
  }

  public static ActivityModule_TabRecipientsMvpViewFactory create(
      ActivityModule module,
      Provider<TabRecipientsPresenter<TabRecipientsMvpView>> presenterProvider) {
    return new ActivityModule_TabRecipientsMvpViewFactory(module, presenterProvider);
  }

  /**
   * The module's result goes through Preconditions.checkNotNullFromProvides, then is cast to the raw MvpPresenter type.
   */
  public static TabRecipientsMvpPresenter<TabRecipientsMvpView> tabRecipientsMvpView(
      ActivityModule instance, TabRecipientsPresenter<TabRecipientsMvpView> presenter) {
    return (TabRecipientsMvpPresenter) Preconditions.checkNotNullFromProvides(instance.tabRecipientsMvpView(presenter));
  }
}
