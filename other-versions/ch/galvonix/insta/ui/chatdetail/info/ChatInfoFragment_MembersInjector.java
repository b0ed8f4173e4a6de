/*
 * Fills the fragment's presenter field: create wraps a Provider, and each injectMembers call takes
 * one presenter from it and hands it to injectMPresenter, which writes the field directly.
 */
package ch.galvonix.insta.ui.chatdetail.info;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ChatInfoFragment_MembersInjector implements MembersInjector<ChatInfoFragment> {
  private final Provider<ChatInfoMvpPresenter<ChatInfoMvpView>> mPresenterProvider;

  public ChatInfoFragment_MembersInjector(
      Provider<ChatInfoMvpPresenter<ChatInfoMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChatInfoFragment> create(
      Provider<ChatInfoMvpPresenter<ChatInfoMvpView>> mPresenterProvider) {
    return new ChatInfoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChatInfoFragment instance) {
    // The provider is asked on every call, so whether fragments share a presenter depends on its
    // scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ChatInfoFragment instance,
      ChatInfoMvpPresenter<ChatInfoMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
