/*
 * Fills the injected fields of CheckListDetailActivity. It holds three providers, and
 * injectMembers takes one value from each. It assigns the base presenter through the base
 * activity's injector, then sets the adapter and the presenter. The static inject methods write
 * the package-visible fields directly, so those fields cannot be private. Injection must finish
 * before onCreate uses the adapter or presenter.
 */
package ch.galvonix.insta.ui.checklistdetail;

import ch.galvonix.insta.ui.base.BaseActivity_MembersInjector;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.ui.base.MvpView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckListDetailActivity_MembersInjector
    implements MembersInjector<CheckListDetailActivity> {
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
   * The static factory wraps the three providers; no provider is queried until injectMembers runs.
   */
  public static MembersInjector<CheckListDetailActivity> create(
      Provider<BasePresenter<MvpView>> mBasePresenterProvider,
      Provider<CheckListDetailAdapter> mCheckListDetailAdapterProvider,
      Provider<CheckListDetailMvpPresenter<CheckListDetailMvpView>> mPresenterProvider) {
    return new CheckListDetailActivity_MembersInjector(mBasePresenterProvider, mCheckListDetailAdapterProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(CheckListDetailActivity instance) {
    // Base-class fields are filled first, then this class's own. Each provider is called exactly
    // once per injected activity.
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
