/*
 * Fills the fragment's presenter, adapter and layout-manager fields from three Providers.
 * injectMembers takes one value from each Provider, in that order, and passes it to a static
 * setter that assigns the field directly. Code that already holds the objects can also call those
 * setters on their own. The constructor and create only store the Providers and fetch nothing
 * until injection runs.
 */
package ch.galvonix.insta.ui.setting.armdisarmgroup.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;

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
    return new ArmDisarmGroupFragment_MembersInjector(mPresenterProvider, mArmDisarmListAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(ArmDisarmGroupFragment instance) {
    // Each call fetches from every Provider again. Whether that yields new objects or shared ones
    // depends on how the Providers are scoped.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMArmDisarmListAdapter(instance, mArmDisarmListAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  public static void injectMPresenter(ArmDisarmGroupFragment instance,
      ArmDisarmGroupMvpPresenter<ArmDisarmGroupMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMArmDisarmListAdapter(ArmDisarmGroupFragment instance,
      ArmDisarmGroupAdapter mArmDisarmListAdapter) {
    instance.mArmDisarmListAdapter = mArmDisarmListAdapter;
  }

  public static void injectMLayoutManager(ArmDisarmGroupFragment instance,
      LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
