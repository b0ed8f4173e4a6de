/*
 * Fills ArmDisarmUserFragment's four injected fields through Dagger's MembersInjector interface.
 * The injector holds one Provider per field. On injectMembers, it asks each provider for an
 * instance and assigns it straight to the fragment's package-visible field, in the order
 * presenter, adapter, layout manager, data manager. Nothing on the fragment is called, so this
 * must finish before onCreateView uses the fields.
 */
package ch.galvonix.insta.app.ui.setting.armdisarmuser.fragment;

import dagger.MembersInjector;

import androidx.recyclerview.widget.LinearLayoutManager;

import ch.galvonix.insta.app.data.DataManager;

import javax.inject.Provider;

public final class ArmDisarmUserFragment_MembersInjector implements MembersInjector {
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
   * A static factory that does the same as the constructor.
   */
  public static MembersInjector create(
      Provider<ArmDisarmUserMvpPresenter<ArmDisarmUserMvpView>> mPresenterProvider,
      Provider<ArmDisarmUserAdapter> mArmDisarmListAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new ArmDisarmUserFragment_MembersInjector(mPresenterProvider, mArmDisarmListAdapterProvider, mLayoutManagerProvider, mDataManagerProvider);
  }

  /**
   * The untyped overload required by the interface casts and delegates, so an argument that is not
   * this fragment throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((ArmDisarmUserFragment) instance);
  }

  public void injectMembers(ArmDisarmUserFragment instance) {
    // Whether each get() returns a new or shared instance depends on how the provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMArmDisarmListAdapter(instance, mArmDisarmListAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  public static void injectMPresenter(ArmDisarmUserFragment instance,
      ArmDisarmUserMvpPresenter<ArmDisarmUserMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMArmDisarmListAdapter(ArmDisarmUserFragment instance,
      ArmDisarmUserAdapter mArmDisarmListAdapter) {
    instance.mArmDisarmListAdapter = mArmDisarmListAdapter;
  }

  public static void injectMLayoutManager(ArmDisarmUserFragment instance,
      LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMDataManager(ArmDisarmUserFragment instance,
      DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
