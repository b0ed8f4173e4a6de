/*
 * Sets MessageFragment's presenter field for Dagger from a provider. injectMembers asks the
 * provider for a value on each call and hands it to injectMPresenter, which writes the field
 * directly and so must live in the fragment's package.
 */
package ch.galvonix.insta.ui.chatdetail.message;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MessageFragment_MembersInjector implements MembersInjector<MessageFragment> {
  private final Provider<MessageMvpPresenter<MessageMvpView>> mPresenterProvider;

  public MessageFragment_MembersInjector(
      Provider<MessageMvpPresenter<MessageMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessageFragment> create(
      Provider<MessageMvpPresenter<MessageMvpView>> mPresenterProvider) {
    return new MessageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(MessageFragment instance,
      MessageMvpPresenter<MessageMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
