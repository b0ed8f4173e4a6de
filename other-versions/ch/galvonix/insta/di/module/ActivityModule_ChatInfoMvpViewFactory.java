/*
 * Supplies the chat info presenter: each get() obtains a ChatInfoPresenter from presenterProvider,
 * hands it to ActivityModule.chatInfoMvpView, and returns the non-null ChatInfoMvpPresenter.
 */
package ch.galvonix.insta.di.module;

import ch.galvonix.insta.ui.chatdetail.info.ChatInfoMvpPresenter;
import ch.galvonix.insta.ui.chatdetail.info.ChatInfoMvpView;
import ch.galvonix.insta.ui.chatdetail.info.ChatInfoPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Nothing is cached here, so repeated get() calls repeat both the provider lookup and the module
 * call.
 */
public final class ActivityModule_ChatInfoMvpViewFactory implements Provider<ChatInfoMvpPresenter<ChatInfoMvpView>> {
  private final ActivityModule module;

  private final Provider<ChatInfoPresenter<ChatInfoMvpView>> presenterProvider;

  public ActivityModule_ChatInfoMvpViewFactory(ActivityModule module, Provider<ChatInfoPresenter<ChatInfoMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ChatInfoMvpPresenter<ChatInfoMvpView> get() {
    // A null result is turned into a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.chatInfoMvpView(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static constructor alias; it validates neither argument.
   */
  public static ActivityModule_ChatInfoMvpViewFactory create(ActivityModule module, Provider<ChatInfoPresenter<ChatInfoMvpView>> presenterProvider) {
    return new ActivityModule_ChatInfoMvpViewFactory(module, presenterProvider);
  }

  /**
   * Takes a presenter instance, despite the parameter name, and applies the same null rule as
   * get().
   */
  public static ChatInfoMvpPresenter<ChatInfoMvpView> chatInfoMvpView(ActivityModule instance, ChatInfoPresenter<ChatInfoMvpView> presenterProvider) {
    return Preconditions.checkNotNull(
        instance.chatInfoMvpView(presenterProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
