/*
 * Dagger member injector that assigns ChatFragment's package-private presenter and layout manager
 * fields from two providers. injectMembers reads both providers on each call and sets the fields
 * through the static helpers, which can also be called on their own.
 */
package ch.galvonix.insta.app.ui.chat;

import dagger.MembersInjector;

import androidx.recyclerview.widget.LinearLayoutManager;

import javax.inject.Provider;

public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
  private final Provider<ChatMvpPresenter<ChatMvpView>> mPresenterProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  public ChatFragment_MembersInjector(
      Provider<ChatMvpPresenter<ChatMvpView>> mPresenterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<ChatFragment> create(
      Provider<ChatMvpPresenter<ChatMvpView>> mPresenterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    return new ChatFragment_MembersInjector(mPresenterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(ChatFragment instance) {
    // Each call asks the providers again, so whether the same instances come back depends on their
    // scoping.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  public static void injectMPresenter(ChatFragment instance,
      ChatMvpPresenter<ChatMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMLayoutManager(ChatFragment instance,
      LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
