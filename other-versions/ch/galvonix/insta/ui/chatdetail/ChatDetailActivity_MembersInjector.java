/*
 * Fills the injectable fields of ChatDetailActivity for Dagger. injectMembers sets the base
 * activity's presenter through the base injector, then the chat-detail presenter, and each comes
 * fresh from its own Provider on every call. injectMPresenter is static, so the field can also be
 * set directly with an existing instance.
 */
package ch.galvonix.insta.ui.chatdetail;

import ch.galvonix.insta.ui.base.BaseActivity_MembersInjector;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.ui.base.MvpView;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ChatDetailActivity_MembersInjector
    implements MembersInjector<ChatDetailActivity> {
  private final Provider<BasePresenter<MvpView>> mBasePresenterProvider;

  private final Provider<ChatDetailMvpPresenter<ChatDetailMvpView>> mPresenterProvider;

  public ChatDetailActivity_MembersInjector(
      Provider<BasePresenter<MvpView>> mBasePresenterProvider,
      Provider<ChatDetailMvpPresenter<ChatDetailMvpView>> mPresenterProvider) {
    this.mBasePresenterProvider = mBasePresenterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChatDetailActivity> create(
      Provider<BasePresenter<MvpView>> mBasePresenterProvider,
      Provider<ChatDetailMvpPresenter<ChatDetailMvpView>> mPresenterProvider) {
    return new ChatDetailActivity_MembersInjector(mBasePresenterProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ChatDetailActivity instance) {
    // The base presenter is set before mPresenter. The two come from separate providers, so they
    // are distinct objects unless both providers hand back the same one.
    BaseActivity_MembersInjector.injectMBasePresenter(instance, mBasePresenterProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ChatDetailActivity instance,
      ChatDetailMvpPresenter<ChatDetailMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
