package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.ui.chat.ChatMvpPresenter;
import ch.galvonix.insta.app.ui.chat.ChatMvpView;
import ch.galvonix.insta.app.ui.chat.ChatPresenter;

import javax.inject.Provider;

/**
 * Binds ChatMvpPresenter via ActivityModule.chatMvpView.
 */
public final class ActivityModule_ChatMvpViewFactory implements Factory<ChatMvpPresenter<ChatMvpView>> {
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
        return Preconditions.checkNotNullFromProvides(instance.chatMvpView(presenter));
    }

    /**
     * Equivalent to the constructor with the same two arguments.
     */
    public static ActivityModule_ChatMvpViewFactory create(ActivityModule module, Provider<ChatPresenter<ChatMvpView>> provider) {
        return new ActivityModule_ChatMvpViewFactory(module, provider);
    }
}
