package ch.galvonix.insta.app.di.module;

import P.b_2;
import P.c;

import ch.galvonix.insta.app.ui.chatdetail.info.ChatInfoMvpPresenter;
import ch.galvonix.insta.app.ui.chatdetail.info.ChatInfoMvpView;
import ch.galvonix.insta.app.ui.chatdetail.info.ChatInfoPresenter;

import javax.inject.Provider;

/**
 * Binds ChatInfoMvpPresenter through ActivityModule.chatInfoMvpView, fed by a ChatInfoPresenter
 * provider.
 */
public final class ActivityModule_ChatInfoMvpViewFactory implements c {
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
        return b_2.d(instance.chatInfoMvpView(presenter));
    }

    public static ActivityModule_ChatInfoMvpViewFactory create(ActivityModule module, Provider<ChatInfoPresenter<ChatInfoMvpView>> provider) {
        return new ActivityModule_ChatInfoMvpViewFactory(module, provider);
    }
}
