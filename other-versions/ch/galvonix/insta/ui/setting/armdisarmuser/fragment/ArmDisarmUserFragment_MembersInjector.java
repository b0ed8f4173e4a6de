/*
 * Fills the fragment's four injected fields from providers: the presenter, the list adapter, the
 * layout manager and the data manager. create and the constructor only store the providers;
 * injectMembers then calls each provider once and assigns the result through the matching static
 * inject method, in that order.
 */
package ch.galvonix.insta.ui.setting.armdisarmuser.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import ch.galvonix.insta.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArmDisarmUserFragment_MembersInjector
    implements MembersInjector<ArmDisarmUserFragment> {
  /**
   * Each provider is asked again on every injectMembers call, so injecting twice may give
   * different instances depending on the provider's scope.
   */
  private final Provider<ArmDisarmUserMvpPresenter<ArmDisarmUserMvpView>> mPresenterProvider;

  private final Provider<ArmDisarmUserAdapter> mArmDisarmListAdapterProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public ArmDisarmUserFragment_MembersInjector(
      Provider<ArmDisarmUserMvpPresenter<ArmDisarmUserMvpView>> mPresenterProvider,
      Provider<ArmDisarmUserAdapter> mArmDisarmListAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mArmDisarmListAdapterProvider = mArmDisarmListAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Static factory taking the providers in the same order as the constructor: presenter, adapter,
   * layout manager, data manager.
   */
  public static MembersInjector<ArmDisarmUserFragment> create(
      Provider<ArmDisarmUserMvpPresenter<ArmDisarmUserMvpView>> mPresenterProvider,
      Provider<ArmDisarmUserAdapter> mArmDisarmListAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new ArmDisarmUserFragment_MembersInjector(
        mPresenterProvider, mArmDisarmListAdapterProvider, mLayoutManagerProvider, mDataManagerProvider);
  }

  /**
   * These are direct field writes, so the fragment's injected fields must stay non-private for
   * this access to compile.
   */
  public static void injectMArmDisarmListAdapter(
      ArmDisarmUserFragment instance, ArmDisarmUserAdapter mArmDisarmListAdapter) {
    instance.mArmDisarmListAdapter = mArmDisarmListAdapter;
  }

  public static void injectMDataManager(ArmDisarmUserFragment instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }

  public static void injectMLayoutManager(
      ArmDisarmUserFragment instance, LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMPresenter(
      ArmDisarmUserFragment instance, ArmDisarmUserMvpPresenter<ArmDisarmUserMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  @Override
  public void injectMembers(ArmDisarmUserFragment instance) {
    // Assignments happen only here; until this runs, all four fields in the fragment stay null.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMArmDisarmListAdapter(instance, mArmDisarmListAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMDataManager(instance, mDataManagerProvider.get());
  }
}
