/*
 * Supplies the ChatCreateMvpPresenter binding of ActivityModule. Its get() fetches a
 * ChatCreatePresenter from presenterProvider and hands it to module.chatCreateMvpView. That
 * method's result is returned unless it is null, in which case a NullPointerException is thrown.
 * The static chatCreateMvpView does the same for a presenter the caller already has.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ch.galvonix.insta.app.ui.chatcreate.ChatCreateMvpPresenter;
import ch.galvonix.insta.app.ui.chatcreate.ChatCreateMvpView;
import ch.galvonix.insta.app.ui.chatcreate.ChatCreatePresenter;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ActivityModule_ChatCreateMvpViewFactory implements Factory<ChatCreateMvpPresenter<ChatCreateMvpView>> {
  private final ActivityModule module;

  /**
   * Consulted on each get() call, so each request may yield a different presenter depending on
   * this provider.
   */
  private final Provider<ChatCreatePresenter<ChatCreateMvpView>> presenterProvider;

  public ActivityModule_ChatCreateMvpViewFactory(ActivityModule module,
      Provider<ChatCreatePresenter<ChatCreateMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ChatCreateMvpPresenter<ChatCreateMvpView> get() {
    return chatCreateMvpView(module, presenterProvider.get());
  }

  public static ChatCreateMvpPresenter<ChatCreateMvpView> chatCreateMvpView(ActivityModule module,
      ChatCreatePresenter<ChatCreateMvpView> presenter) {
    return Preconditions.checkNotNullFromProvides(module.chatCreateMvpView(presenter));
  }

  /**
   * Wraps the module and provider as given, without null checks.
   */
  public static ActivityModule_ChatCreateMvpViewFactory create(ActivityModule module,
      Provider<ChatCreatePresenter<ChatCreateMvpView>> provider) {
    return new ActivityModule_ChatCreateMvpViewFactory(module, provider);
  }
}
