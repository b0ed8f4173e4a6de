/*
 * Fills the injected fields of a CheckListDetailActivity from three providers: the base presenter
 * declared in BaseActivity, the list adapter and the checklist presenter. The untyped
 * injectMembers casts its argument, so any other object throws ClassCastException. The typed
 * overload first sets the base field through BaseActivity's injector, then the two fields of this
 * class. Each static inject method assigns one field directly and can be used on its own.
 */
package ch.galvonix.insta.app.ui.checklistdetail;

import dagger.MembersInjector;

import ch.galvonix.insta.app.ui.base.BaseActivity_MembersInjector;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.ui.base.MvpView;

import javax.inject.Provider;

public final class CheckListDetailActivity_MembersInjector
    implements MembersInjector {
  private final Provider<BasePresenter<MvpView>> mBasePresenterProvider;

  private final Provider<CheckListDetailAdapter> mCheckListDetailAdapterProvider;

  private final Provider<CheckListDetailMvpPresenter<CheckListDetailMvpView>> mPresenterProvider;

  public CheckListDetailActivity_MembersInjector(
      Provider<BasePresenter<MvpView>> mBasePresenterProvider,
      Provider<CheckListDetailAdapter> mCheckListDetailAdapterProvider,
      Provider<CheckListDetailMvpPresenter<CheckListDetailMvpView>> mPresenterProvider) {
    this.mBasePresenterProvider = mBasePresenterProvider;
    this.mCheckListDetailAdapterProvider = mCheckListDetailAdapterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Only stores the providers. No value is fetched until injectMembers runs.
   */
  public static MembersInjector create(
      Provider<BasePresenter<MvpView>> mBasePresenterProvider,
      Provider<CheckListDetailAdapter> mCheckListDetailAdapterProvider,
      Provider<CheckListDetailMvpPresenter<CheckListDetailMvpView>> mPresenterProvider) {
    return new CheckListDetailActivity_MembersInjector(mBasePresenterProvider, mCheckListDetailAdapterProvider, mPresenterProvider);
  }

  public void injectMembers(Object instance) {
    injectMembers((CheckListDetailActivity) instance);
  }

  public void injectMembers(CheckListDetailActivity instance) {
    // Each provider is queried once per injection, so the activity gets whatever instance the
    // provider yields at that moment, fresh or shared according to its scope.
    BaseActivity_MembersInjector.injectMBasePresenter(instance, mBasePresenterProvider.get());
    injectMCheckListDetailAdapter(instance, mCheckListDetailAdapterProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMCheckListDetailAdapter(CheckListDetailActivity instance,
      CheckListDetailAdapter mCheckListDetailAdapter) {
    instance.mCheckListDetailAdapter = mCheckListDetailAdapter;
  }

  public static void injectMPresenter(CheckListDetailActivity instance,
      CheckListDetailMvpPresenter<CheckListDetailMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
