/*
 * Delivers the chat detail presenter: presenterProvider yields a ChatDetailPresenter,
 * ActivityModule.chatDetailMvpView receives it, and the non-null result is returned as
 * ChatDetailMvpPresenter.
 */
package ch.galvonix.insta.di.module;

import ch.galvonix.insta.ui.chatdetail.ChatDetailMvpPresenter;
import ch.galvonix.insta.ui.chatdetail.ChatDetailMvpView;
import ch.galvonix.insta.ui.chatdetail.ChatDetailPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityModule_ChatDetailMvpViewFactory implements Provider<ChatDetailMvpPresenter<ChatDetailMvpView>> {
  private final ActivityModule module;

  /**
   * Consulted on each get() rather than at construction, so constructing this factory does not
   * request a presenter.
   */
  private final Provider<ChatDetailPresenter<ChatDetailMvpView>> presenterProvider;

  public ActivityModule_ChatDetailMvpViewFactory(ActivityModule module, Provider<ChatDetailPresenter<ChatDetailMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ChatDetailMvpPresenter<ChatDetailMvpView> get() {
    // If presenterProvider.get() throws, the module method is never reached; if the module returns
    // null, checkNotNull throws with the message below.
    return Preconditions.checkNotNull(
        module.chatDetailMvpView(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ChatDetailMvpViewFactory create(ActivityModule module, Provider<ChatDetailPresenter<ChatDetailMvpView>> presenterProvider) {
    return new ActivityModule_ChatDetailMvpViewFactory(module, presenterProvider);
  }

  /**
   * Runs the same steps as get() minus the provider lookup, for a caller that already holds the
   * presenter.
   */
  public static ChatDetailMvpPresenter<ChatDetailMvpView> chatDetailMvpView(ActivityModule instance, ChatDetailPresenter<ChatDetailMvpView> presenterProvider) {
    return Preconditions.checkNotNull(
        instance.chatDetailMvpView(presenterProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
