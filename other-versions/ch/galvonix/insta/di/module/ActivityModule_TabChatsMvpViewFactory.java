/*
 * Delivers the chats-tab presenter. get() fetches a TabChatsPresenter from presenterProvider,
 * feeds it to tabChatsMvpView on the stored ActivityModule, and returns the result as a
 * TabChatsMvpPresenter.
 */
package ch.galvonix.insta.di.module;

import ch.galvonix.insta.ui.detail.tabchats.TabChatsMvpPresenter;
import ch.galvonix.insta.ui.detail.tabchats.TabChatsMvpView;
import ch.galvonix.insta.ui.detail.tabchats.TabChatsPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityModule_TabChatsMvpViewFactory implements Provider {
  private final ActivityModule module;

  /**
   * Read on each get call. Whether the same presenter comes back each time depends on how this
   * provider was bound.
   */
  private final Provider<TabChatsPresenter<TabChatsMvpView>> presenterProvider;

  public ActivityModule_TabChatsMvpViewFactory(
      ActivityModule module,
      Provider<TabChatsPresenter<TabChatsMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TabChatsMvpPresenter<TabChatsMvpView> get() {
    return tabChatsMvpView(module, presenterProvider.get());
  }

  public static ActivityModule_TabChatsMvpViewFactory create(
      ActivityModule module,
      Provider<TabChatsPresenter<TabChatsMvpView>> presenterProvider) {
    return new ActivityModule_TabChatsMvpViewFactory(module, presenterProvider);
  }

  public static TabChatsMvpPresenter<TabChatsMvpView> tabChatsMvpView(
      ActivityModule instance, TabChatsPresenter<TabChatsMvpView> presenter) {
    // Guards against a null module result by throwing a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.tabChatsMvpView(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
