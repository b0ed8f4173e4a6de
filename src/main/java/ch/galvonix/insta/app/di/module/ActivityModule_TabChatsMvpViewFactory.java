/*
 * Gives Dagger the chats tab presenter as a TabChatsMvpPresenter. get() requests a
 * TabChatsPresenter from presenterProvider, passes it to ActivityModule.tabChatsMvpView, and
 * returns the result after a null check and a cast. The fields are set once and only read.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.screens.events.detail.tabchats.TabChatsMvpPresenter;
import ch.galvonix.insta.app.screens.events.detail.tabchats.TabChatsMvpView;
import ch.galvonix.insta.app.screens.events.detail.tabchats.TabChatsPresenter;

import javax.inject.Provider;

public final class ActivityModule_TabChatsMvpViewFactory implements Factory<TabChatsMvpPresenter<TabChatsMvpView>> {
    /**
     * Holds tabChatsMvpView, the method whose result get() returns.
     */
    private final ActivityModule module;

    /**
     * Looked up on every get(); this class caches nothing.
     */
    private final Provider<TabChatsPresenter<TabChatsMvpView>> presenterProvider;

    public ActivityModule_TabChatsMvpViewFactory(ActivityModule module, Provider<TabChatsPresenter<TabChatsMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public TabChatsMvpPresenter<TabChatsMvpView> get() {
        // A failure in the provider lookup prevents the module call.
        return tabChatsMvpView(module, presenterProvider.get());
    }

    /**
     * Unchecked static equivalent of the constructor.
     */
    public static ActivityModule_TabChatsMvpViewFactory create(ActivityModule module, Provider<TabChatsPresenter<TabChatsMvpView>> presenterProvider) {
        return new ActivityModule_TabChatsMvpViewFactory(module, presenterProvider);
    }

    public static TabChatsMvpPresenter<TabChatsMvpView> tabChatsMvpView(ActivityModule instance, TabChatsPresenter<TabChatsMvpView> presenter) {
        // NullPointerException if the module returns null; ClassCastException if its result is not
        // a TabChatsMvpPresenter.
        return (TabChatsMvpPresenter) Preconditions.checkNotNullFromProvides(instance.tabChatsMvpView(presenter));
    }
}
