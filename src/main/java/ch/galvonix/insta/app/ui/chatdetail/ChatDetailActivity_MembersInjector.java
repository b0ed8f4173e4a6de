/*
 * Injects ChatDetailActivity's two presenter fields from Dagger providers: the base field through
 * BaseActivity's injector, then mPresenter.
 */
package ch.galvonix.insta.app.ui.chatdetail;

import dagger.MembersInjector;

import ch.galvonix.insta.app.ui.base.BaseActivity_MembersInjector;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.ui.base.MvpView;

import javax.inject.Provider;

public final class ChatDetailActivity_MembersInjector implements MembersInjector<ChatDetailActivity> {
   /**
    * Providers are queried on every injectMembers call; whether they return a shared or a fresh
    * presenter depends on their binding.
    */
   private final Provider<BasePresenter<MvpView>> mBasePresenterProvider;

   private final Provider<ChatDetailMvpPresenter<ChatDetailMvpView>> mPresenterProvider;

   public ChatDetailActivity_MembersInjector(Provider<BasePresenter<MvpView>> mBasePresenterProvider,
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
     // The base field is set before the subclass field, in superclass-first order.
     BaseActivity_MembersInjector.injectMBasePresenter(instance, mBasePresenterProvider.get());
     injectMPresenter(instance, mPresenterProvider.get());
   }

   /**
    * This writes the field directly, so mPresenter must stay non-private and this class must share
    * its package.
    */
   public static void injectMPresenter(ChatDetailActivity instance,
       ChatDetailMvpPresenter<ChatDetailMvpView> mPresenter) {
     instance.mPresenter = mPresenter;
   }
}
