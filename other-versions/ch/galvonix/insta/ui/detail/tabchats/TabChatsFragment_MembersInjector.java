/*
 * Sets the fragment's presenter field as a Dagger MembersInjector; each injectMembers call takes a
 * value from the provider and writes it straight into the package-visible field.
 */
package ch.galvonix.insta.ui.detail.tabchats;

import ch.galvonix.insta.ui.basechat.BaseChatMvpPresenter;
import ch.galvonix.insta.ui.basechat.BaseChatMvpView;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class TabChatsFragment_MembersInjector implements MembersInjector<TabChatsFragment> {
  private final Provider<BaseChatMvpPresenter<BaseChatMvpView>> mPresenterProvider;

  public TabChatsFragment_MembersInjector(
      Provider<BaseChatMvpPresenter<BaseChatMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TabChatsFragment> create(
      Provider<BaseChatMvpPresenter<BaseChatMvpView>> mPresenterProvider) {
    return new TabChatsFragment_MembersInjector(mPresenterProvider);
  }

  public static void injectMPresenter(
      TabChatsFragment instance, BaseChatMvpPresenter<BaseChatMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public void injectMembers(Object instance) {
      // Untyped entry point that casts and delegates; an argument of another type fails the cast.
      injectMembers((TabChatsFragment) instance);
  }

  public void injectMembers(TabChatsFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }
}
