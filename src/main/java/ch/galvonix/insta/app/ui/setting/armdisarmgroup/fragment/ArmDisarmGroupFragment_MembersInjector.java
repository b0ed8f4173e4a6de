/*
 * Fills the injectable fields of an ArmDisarmGroupFragment with its presenter, list adapter and
 * linear layout manager, each taken from its own Provider. The providers are held from
 * construction. On each call, injectMembers asks every provider for a value and hands it to the
 * matching static setter, which writes straight to the fragment's field.
 */
package ch.galvonix.insta.app.ui.setting.armdisarmgroup.fragment;

import dagger.MembersInjector;

import androidx.recyclerview.widget.LinearLayoutManager;

import javax.inject.Provider;

public final class ArmDisarmGroupFragment_MembersInjector implements MembersInjector<ArmDisarmGroupFragment> {
  private final Provider<ArmDisarmGroupMvpPresenter<ArmDisarmGroupMvpView>> mPresenterProvider;

  private final Provider<ArmDisarmGroupAdapter> mArmDisarmListAdapterProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  public ArmDisarmGroupFragment_MembersInjector(
      Provider<ArmDisarmGroupMvpPresenter<ArmDisarmGroupMvpView>> mPresenterProvider,
      Provider<ArmDisarmGroupAdapter> mArmDisarmListAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mArmDisarmListAdapterProvider = mArmDisarmListAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<ArmDisarmGroupFragment> create(
      Provider<ArmDisarmGroupMvpPresenter<ArmDisarmGroupMvpView>> mPresenterProvider,
      Provider<ArmDisarmGroupAdapter> mArmDisarmListAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    return new ArmDisarmGroupFragment_MembersInjector(
        mPresenterProvider, mArmDisarmListAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(ArmDisarmGroupFragment instance) {
    // Each call fetches values from the providers again, so injecting the same fragment twice
    // replaces all three fields; whether those are new objects is up to each Provider.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMArmDisarmListAdapter(instance, mArmDisarmListAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  /**
   * The static setters let a caller set one field on its own, without a Provider. They assign
   * directly, so the fragment fields must be visible from this package.
   */
  public static void injectMPresenter(
      ArmDisarmGroupFragment instance,
      ArmDisarmGroupMvpPresenter<ArmDisarmGroupMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMArmDisarmListAdapter(
      ArmDisarmGroupFragment instance, ArmDisarmGroupAdapter mArmDisarmListAdapter) {
    instance.mArmDisarmListAdapter = mArmDisarmListAdapter;
  }

  public static void injectMLayoutManager(
      ArmDisarmGroupFragment instance, LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
