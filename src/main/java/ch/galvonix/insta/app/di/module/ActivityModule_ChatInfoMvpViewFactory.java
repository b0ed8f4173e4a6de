package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.ui.chatdetail.info.ChatInfoMvpPresenter;
import ch.galvonix.insta.app.ui.chatdetail.info.ChatInfoMvpView;
import ch.galvonix.insta.app.ui.chatdetail.info.ChatInfoPresenter;

import javax.inject.Provider;

/**
 * Binds ChatInfoMvpPresenter through ActivityModule.chatInfoMvpView, fed by a ChatInfoPresenter
 * provider.
 */
public final class ActivityModule_ChatInfoMvpViewFactory implements Factory<ChatInfoMvpPresenter<ChatInfoMvpView>> {
    private final ActivityModule module;

    private final Provider<ChatInfoPresenter<ChatInfoMvpView>> presenterProvider;

    /**
     * Nothing is checked here. A null module or provider surfaces as NullPointerException only
     * when get() runs.
     */
    public ActivityModule_ChatInfoMvpViewFactory(ActivityModule module, Provider<ChatInfoPresenter<ChatInfoMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public ChatInfoMvpPresenter<ChatInfoMvpView> get() {
        return chatInfoMvpView(module, presenterProvider.get());
    }

    /**
     * The presenter goes to the module as passed, and the module's result is what comes back.
     */
    public static ChatInfoMvpPresenter<ChatInfoMvpView> chatInfoMvpView(ActivityModule instance, ChatInfoPresenter<ChatInfoMvpView> presenter) {
        return Preconditions.checkNotNullFromProvides(instance.chatInfoMvpView(presenter));
    }

    public static ActivityModule_ChatInfoMvpViewFactory create(ActivityModule module, Provider<ChatInfoPresenter<ChatInfoMvpView>> provider) {
        return new ActivityModule_ChatInfoMvpViewFactory(module, provider);
    }
}
