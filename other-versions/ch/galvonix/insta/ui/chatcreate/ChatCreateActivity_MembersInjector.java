/*
 * Fills a ChatCreateActivity's injected fields from three providers. The constructor and create
 * only store the providers, and nothing is fetched until injectMembers runs. The base presenter
 * goes through the base activity's own injector, while the layout manager and presenter are
 * written straight into the activity. The static inject methods can also be called on their own
 * with a ready value.
 */
package ch.galvonix.insta.ui.chatcreate;

import androidx.recyclerview.widget.LinearLayoutManager;

import ch.galvonix.insta.ui.base.BaseActivity_MembersInjector;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.ui.base.MvpView;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Sets the injected fields of ChatCreateActivity from its providers.
 */
public final class ChatCreateActivity_MembersInjector implements MembersInjector<ChatCreateActivity> {
    /**
     * Supplies the presenter field declared on BaseActivity, not the one declared on
     * ChatCreateActivity.
     */
    private final Provider<BasePresenter<MvpView>> mBasePresenterProvider;

    private final Provider<LinearLayoutManager> mLayoutManagerProvider;

    /**
     * Kept apart from the base presenter provider, and each provider is asked on its own.
     */
    private final Provider<ChatCreateMvpPresenter<ChatCreateMvpView>> mPresenterProvider;

    public ChatCreateActivity_MembersInjector(Provider<BasePresenter<MvpView>> mBasePresenterProvider,
                                              Provider<LinearLayoutManager> mLayoutManagerProvider,
                                              Provider<ChatCreateMvpPresenter<ChatCreateMvpView>> mPresenterProvider) {
        this.mBasePresenterProvider = mBasePresenterProvider;
        this.mLayoutManagerProvider = mLayoutManagerProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Equivalent to calling the constructor with the same three providers.
     */
    public static MembersInjector<ChatCreateActivity> create(
            Provider<BasePresenter<MvpView>> mBasePresenterProvider,
            Provider<LinearLayoutManager> mLayoutManagerProvider,
            Provider<ChatCreateMvpPresenter<ChatCreateMvpView>> mPresenterProvider) {
        return new ChatCreateActivity_MembersInjector(mBasePresenterProvider,
                mLayoutManagerProvider, mPresenterProvider);
    }

    /**
     * Asks every provider for a value on each call. The base presenter is set first, then the
     * layout manager and the presenter.
     */
    @Override
    public void injectMembers(ChatCreateActivity instance) {
        // The field lives on BaseActivity, so that class's injector performs the write.
        BaseActivity_MembersInjector.injectMBasePresenter(instance, mBasePresenterProvider.get());
        injectMLayoutManager(instance, mLayoutManagerProvider.get());
        injectMPresenter(instance, mPresenterProvider.get());
    }

    /**
     * Writes the field directly, so mLayoutManager and mPresenter must not be private in the
     * activity.
     */
    public static void injectMLayoutManager(ChatCreateActivity instance,
                                            LinearLayoutManager mLayoutManager) {
        instance.mLayoutManager = mLayoutManager;
    }

    /**
     * Assigns with no null check, which matches onCreate testing mPresenter for null before it
     * reads the header colour.
     */
    public static void injectMPresenter(ChatCreateActivity instance,
                                        ChatCreateMvpPresenter<ChatCreateMvpView> mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
