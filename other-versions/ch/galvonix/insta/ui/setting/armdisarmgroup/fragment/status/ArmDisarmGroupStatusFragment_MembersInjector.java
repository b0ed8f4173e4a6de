/*
 * Fills the data manager and presenter fields of the arm/disarm group status fragment from two
 * providers. injectMembers takes one value from each provider and passes it to the static setters,
 * which can also be called on their own.
 */
package ch.galvonix.insta.ui.setting.armdisarmgroup.fragment.status;

import ch.galvonix.insta.data.DataManager;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ArmDisarmGroupStatusFragment_MembersInjector implements MembersInjector<ArmDisarmGroupStatusFragment> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<ArmDisarmGroupStatusMvpPresenter<ArmDisarmGroupStatusMvpView>>
      mPresenterProvider;

  /**
   * Both providers are kept as given and are queried only when injectMembers runs, not here.
   */
  public ArmDisarmGroupStatusFragment_MembersInjector(
      Provider<DataManager> mDataManagerProvider,
      Provider<ArmDisarmGroupStatusMvpPresenter<ArmDisarmGroupStatusMvpView>> mPresenterProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Each call wraps the given providers in a new injector.
   */
  public static MembersInjector<ArmDisarmGroupStatusFragment> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<ArmDisarmGroupStatusMvpPresenter<ArmDisarmGroupStatusMvpView>> mPresenterProvider) {
    return new ArmDisarmGroupStatusFragment_MembersInjector(
        mDataManagerProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ArmDisarmGroupStatusFragment instance) {
    // Takes a fresh value from each provider on every injection. The data manager is set before
    // the presenter.
    injectMDataManager(instance, mDataManagerProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so mDataManager must stay visible within this package.
   */
  public static void injectMDataManager(
        ArmDisarmGroupStatusFragment instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }

  /**
   * The fragment calls onAttach on this presenter right after injection, so a null value would
   * fail there.
   */
  public static void injectMPresenter(
      ArmDisarmGroupStatusFragment instance,
      ArmDisarmGroupStatusMvpPresenter<ArmDisarmGroupStatusMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
