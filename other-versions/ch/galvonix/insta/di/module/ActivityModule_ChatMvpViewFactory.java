/*
 * Provides the chat screen presenter by passing a ChatPresenter from presenterProvider to
 * ActivityModule.chatMvpView and returning that result once it is shown to be non-null.
 */
package ch.galvonix.insta.di.module;

import ch.galvonix.insta.ui.chat.ChatMvpPresenter;
import ch.galvonix.insta.ui.chat.ChatMvpView;
import ch.galvonix.insta.ui.chat.ChatPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityModule_ChatMvpViewFactory implements Provider<ChatMvpPresenter<ChatMvpView>> {
  private final ActivityModule module;

  private final Provider<ChatPresenter<ChatMvpView>> presenterProvider;

  /**
   * Keeps both references as passed; null arguments are not rejected here and fail later in get().
   */
  public ActivityModule_ChatMvpViewFactory(ActivityModule module, Provider<ChatPresenter<ChatMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ChatMvpPresenter<ChatMvpView> get() {
    return Preconditions.checkNotNull(
        module.chatMvpView(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ChatMvpViewFactory create(ActivityModule module, Provider<ChatPresenter<ChatMvpView>> presenterProvider) {
    return new ActivityModule_ChatMvpViewFactory(module, presenterProvider);
  }

  /**
   * Static form for a presenter that is already resolved; it runs the same module call and null
   * check as get().
   */
  public static ChatMvpPresenter<ChatMvpView> chatMvpView(ActivityModule instance, ChatPresenter<ChatMvpView> presenterProvider) {
    return Preconditions.checkNotNull(
        instance.chatMvpView(presenterProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
