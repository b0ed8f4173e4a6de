/*
 * Feeds Dagger a MessageMvpPresenter bound to MessageMvpView: get pulls a MessagePresenter from
 * the injected provider and passes it through ActivityModule.messageMvpView. Nothing is cached
 * here, so every get call repeats both steps, and any reuse of one presenter comes from the
 * provider.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.ui.chatdetail.message.MessageMvpPresenter;
import ch.galvonix.insta.app.ui.chatdetail.message.MessageMvpView;
import ch.galvonix.insta.app.ui.chatdetail.message.MessagePresenter;

import javax.inject.Provider;

public final class ActivityModule_MessageMvpViewFactory implements Factory<MessageMvpPresenter<MessageMvpView>> {
  private final ActivityModule module;

  private final Provider<MessagePresenter<MessageMvpView>> presenterProvider;

  @Override
  public MessageMvpPresenter<MessageMvpView> get() {
    // The provider is asked first, so the module method always receives a presenter that has
    // already been supplied.
    return messageMvpView(module, presenterProvider.get());
  }

  public ActivityModule_MessageMvpViewFactory(ActivityModule module,
      Provider<MessagePresenter<MessageMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ActivityModule_MessageMvpViewFactory create(ActivityModule module,
      Provider<MessagePresenter<MessageMvpView>> presenterProvider) {
    return new ActivityModule_MessageMvpViewFactory(module, presenterProvider);
  }

  /**
   * Proxies {@link ActivityModule#messageMvpView(MessagePresenter)}.
   */
  public static MessageMvpPresenter<MessageMvpView> messageMvpView(ActivityModule instance,
      MessagePresenter<MessageMvpView> presenter) {
    // A null return from the module method makes checkNotNull throw NullPointerException instead
    // of injecting null.
    return Preconditions.checkNotNull(instance.messageMvpView(presenter));
  }
}
