package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.ui.chatdetail.ChatDetailMvpPresenter;
import ch.galvonix.insta.app.ui.chatdetail.ChatDetailMvpView;
import ch.galvonix.insta.app.ui.chatdetail.ChatDetailPresenter;

import javax.inject.Provider;

/**
 * Supplies the ChatDetailMvpPresenter binding by handing a ChatDetailPresenter to
 * ActivityModule.chatDetailMvpView.
 */
public final class ActivityModule_ChatDetailMvpViewFactory implements Factory<ChatDetailMvpPresenter<ChatDetailMvpView>> {
    private final ActivityModule module;

    private final Provider<ChatDetailPresenter<ChatDetailMvpView>> presenterProvider;

    public ActivityModule_ChatDetailMvpViewFactory(ActivityModule module, Provider<ChatDetailPresenter<ChatDetailMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Asks the provider on every call, so whether instances are shared depends on the provider's
     * scope, not on this factory.
     */
    @Override
    public ChatDetailMvpPresenter<ChatDetailMvpView> get() {
        return chatDetailMvpView(module, presenterProvider.get());
    }

    /**
     * Lets callers pass a presenter directly, skipping the provider.
     */
    public static ChatDetailMvpPresenter<ChatDetailMvpView> chatDetailMvpView(ActivityModule instance, ChatDetailPresenter<ChatDetailMvpView> presenter) {
        return Preconditions.checkNotNullFromProvides(instance.chatDetailMvpView(presenter));
    }

    public static ActivityModule_ChatDetailMvpViewFactory create(ActivityModule module, Provider<ChatDetailPresenter<ChatDetailMvpView>> provider) {
        return new ActivityModule_ChatDetailMvpViewFactory(module, provider);
    }
}
