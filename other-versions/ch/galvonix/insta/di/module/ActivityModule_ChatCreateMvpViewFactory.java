/*
 * Yields the chat-creation presenter: get() fetches a ChatCreatePresenter from presenterProvider,
 * passes it to ActivityModule.chatCreateMvpView, and returns the ChatCreateMvpPresenter it gets
 * back after a null check.
 */
package ch.galvonix.insta.di.module;

import ch.galvonix.insta.ui.chatcreate.ChatCreateMvpPresenter;
import ch.galvonix.insta.ui.chatcreate.ChatCreateMvpView;
import ch.galvonix.insta.ui.chatcreate.ChatCreatePresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityModule_ChatCreateMvpViewFactory implements Provider<ChatCreateMvpPresenter<ChatCreateMvpView>> {
  private final ActivityModule module;

  private final Provider<ChatCreatePresenter<ChatCreateMvpView>> presenterProvider;

  /**
   * Stores the module and provider unchecked, so a null here surfaces as a NullPointerException
   * when get() first dereferences it.
   */
  public ActivityModule_ChatCreateMvpViewFactory(ActivityModule module, Provider<ChatCreatePresenter<ChatCreateMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ChatCreateMvpPresenter<ChatCreateMvpView> get() {
    // A null from chatCreateMvpView throws a NullPointerException with this message, so callers
    // never receive null.
    return Preconditions.checkNotNull(
        module.chatCreateMvpView(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ChatCreateMvpViewFactory create(ActivityModule module, Provider<ChatCreatePresenter<ChatCreateMvpView>> presenterProvider) {
    return new ActivityModule_ChatCreateMvpViewFactory(module, presenterProvider);
  }

  /**
   * Bypasses the provider: the caller supplies the presenter instance directly, under the name
   * presenterProvider.
   */
  public static ChatCreateMvpPresenter<ChatCreateMvpView> chatCreateMvpView(ActivityModule instance, ChatCreatePresenter<ChatCreateMvpView> presenterProvider) {
    return Preconditions.checkNotNull(
        instance.chatCreateMvpView(presenterProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
