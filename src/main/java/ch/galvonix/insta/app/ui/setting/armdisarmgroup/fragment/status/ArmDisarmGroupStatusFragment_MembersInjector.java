/*
 * Fills the fragment's two @Inject fields, the data manager and the presenter, from providers
 * handed in at creation. injectMembers asks each provider once per call, data manager first, and
 * assigns the results through the static helpers.
 */
package ch.galvonix.insta.app.ui.setting.armdisarmgroup.fragment.status;

import dagger.MembersInjector;

import ch.galvonix.insta.app.data.DataManager;

import javax.inject.Provider;

public final class ArmDisarmGroupStatusFragment_MembersInjector implements MembersInjector<ArmDisarmGroupStatusFragment> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<ArmDisarmGroupStatusMvpPresenter<ArmDisarmGroupStatusMvpView>> mPresenterProvider;

  public ArmDisarmGroupStatusFragment_MembersInjector(
      Provider<DataManager> mDataManagerProvider,
      Provider<ArmDisarmGroupStatusMvpPresenter<ArmDisarmGroupStatusMvpView>> mPresenterProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ArmDisarmGroupStatusFragment> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<ArmDisarmGroupStatusMvpPresenter<ArmDisarmGroupStatusMvpView>> mPresenterProvider) {
    return new ArmDisarmGroupStatusFragment_MembersInjector(mDataManagerProvider, mPresenterProvider);
  }

  /**
   * Overwrites both fields on every call, so injecting twice replaces the presenter the fragment
   * has already attached.
   */
  @Override
  public void injectMembers(ArmDisarmGroupStatusFragment instance) {
    injectMDataManager(instance, mDataManagerProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, so it must stay non-private and in this package.
   */
  public static void injectMDataManager(ArmDisarmGroupStatusFragment instance,
      DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }

  public static void injectMPresenter(ArmDisarmGroupStatusFragment instance,
      ArmDisarmGroupStatusMvpPresenter<ArmDisarmGroupStatusMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
