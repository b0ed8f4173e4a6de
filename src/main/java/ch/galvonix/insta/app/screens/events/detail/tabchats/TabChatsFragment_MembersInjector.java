/*
 * Fills the fragment's presenter field from a provider. injectMembers asks the provider for a
 * value on every call and hands it to injectMPresenter. injectMPresenter assigns the field
 * directly, which works because the field is package-private and this class is in the same
 * package.
 */
package ch.galvonix.insta.app.screens.events.detail.tabchats;

import dagger.MembersInjector;

import ch.galvonix.insta.app.ui.basechat.BaseChatMvpPresenter;
import ch.galvonix.insta.app.ui.basechat.BaseChatMvpView;

import javax.inject.Provider;

public final class TabChatsFragment_MembersInjector
        implements MembersInjector<TabChatsFragment> {
    private final Provider<BaseChatMvpPresenter<BaseChatMvpView>> mPresenterProvider;

    public TabChatsFragment_MembersInjector(
            Provider<BaseChatMvpPresenter<BaseChatMvpView>> mPresenterProvider
    ) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<TabChatsFragment> create(
            Provider<BaseChatMvpPresenter<BaseChatMvpView>> mPresenterProvider) {
        return new TabChatsFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(TabChatsFragment instance) {
        // A new provider.get() call is made for each instance injected.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(TabChatsFragment instance,
                                        BaseChatMvpPresenter<BaseChatMvpView> mPresenter) {
        instance.mPresenter = mPresenter;
    }

}
