package ch.galvonix.insta.app.di.module;

import P.b_2;
import P.c;

import ch.galvonix.insta.app.ui.chat.ChatMvpPresenter;
import ch.galvonix.insta.app.ui.chat.ChatMvpView;
import ch.galvonix.insta.app.ui.chat.ChatPresenter;

import javax.inject.Provider;

/**
 * Binds ChatMvpPresenter via ActivityModule.chatMvpView.
 */
public final class ActivityModule_ChatMvpViewFactory implements c {
    private final ActivityModule module;

    private final Provider<ChatPresenter<ChatMvpView>> presenterProvider;

    public ActivityModule_ChatMvpViewFactory(ActivityModule module, Provider<ChatPresenter<ChatMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    /**
     * The presenter is fetched first, so a provider failure stops the call before the module is
     * touched.
     */
    @Override
    public ChatMvpPresenter<ChatMvpView> get() {
        return chatMvpView(module, presenterProvider.get());
    }

    public static ChatMvpPresenter<ChatMvpView> chatMvpView(ActivityModule instance, ChatPresenter<ChatMvpView> presenter) {
        return b_2.d(instance.chatMvpView(presenter));
    }

    /**
     * Equivalent to the constructor with the same two arguments.
     */
    public static ActivityModule_ChatMvpViewFactory create(ActivityModule module, Provider<ChatPresenter<ChatMvpView>> provider) {
        return new ActivityModule_ChatMvpViewFactory(module, provider);
    }
}
