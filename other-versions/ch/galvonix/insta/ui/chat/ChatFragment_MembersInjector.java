/*
 * Sets the fragment's two injected fields from providers. The constructor and create only store
 * the providers. injectMembers takes a value from each provider on every call and hands it to the
 * static setters, which write the package-visible fields directly.
 */
package ch.galvonix.insta.ui.chat;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
  private final Provider<ChatMvpPresenter<ChatMvpView>> mPresenterProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  public ChatFragment_MembersInjector(Provider<ChatMvpPresenter<ChatMvpView>> mPresenterProvider,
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
    // The presenter is set before the layout manager, and both must be set before setUp uses them.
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
