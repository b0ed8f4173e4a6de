/*
 * Dagger members injector that fills ChatInfoFragment.mPresenter. injectMembers fetches a value
 * from the provider on each call and hands it to injectMPresenter, which assigns it to the field
 * directly.
 */
package ch.galvonix.insta.app.ui.chatdetail.info;

import dagger.MembersInjector;

import javax.inject.Provider;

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
    // Whether each call yields a new presenter depends on how the provider's binding is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ChatInfoFragment instance,
      ChatInfoMvpPresenter<ChatInfoMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
