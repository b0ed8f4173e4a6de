/*
 * Dagger members injector for MessageFragment: injectMembers takes one presenter from the provider
 * on each call and writes it straight into the fragment's package-visible mPresenter field. The
 * constructor and create only store the provider, so nothing is fetched until injectMembers runs.
 */
package ch.galvonix.insta.app.ui.chatdetail.message;

import dagger.MembersInjector;

import javax.inject.Provider;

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
