/*
 * Fills the activity's injected fields from three providers when the component injects it.
 * injectMembers first sets the base presenter through the base class's injector, then the layout
 * manager, then the chat presenter. Each provider's get is called once per injection, so the
 * providers' scoping decides whether instances are shared between activities.
 */
package ch.galvonix.insta.app.ui.chatcreate;

import dagger.MembersInjector;

import androidx.recyclerview.widget.LinearLayoutManager;

import ch.galvonix.insta.app.ui.base.BaseActivity_MembersInjector;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.ui.base.MvpView;

import javax.inject.Provider;

public final class ChatCreateActivity_MembersInjector implements MembersInjector<ChatCreateActivity> {
  private final Provider<BasePresenter<MvpView>> mBasePresenterProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  private final Provider<ChatCreateMvpPresenter<ChatCreateMvpView>> mPresenterProvider;

  public ChatCreateActivity_MembersInjector(
      Provider<BasePresenter<MvpView>> mBasePresenterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<ChatCreateMvpPresenter<ChatCreateMvpView>> mPresenterProvider) {
    this.mBasePresenterProvider = mBasePresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static entry point that does the same as calling the constructor with these three providers.
   */
  public static MembersInjector<ChatCreateActivity> create(
      Provider<BasePresenter<MvpView>> mBasePresenterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<ChatCreateMvpPresenter<ChatCreateMvpView>> mPresenterProvider) {
    return new ChatCreateActivity_MembersInjector(
        mBasePresenterProvider, mLayoutManagerProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ChatCreateActivity instance) {
    BaseActivity_MembersInjector.injectMBasePresenter(instance, mBasePresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * These static setters write straight into the activity's fields, which is why those fields are
   * package-visible rather than private.
   */
  public static void injectMLayoutManager(
      ChatCreateActivity instance, LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMPresenter(
      ChatCreateActivity instance, ChatCreateMvpPresenter<ChatCreateMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
