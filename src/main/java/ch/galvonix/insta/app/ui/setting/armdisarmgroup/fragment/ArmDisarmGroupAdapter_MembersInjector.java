/*
 * Fills the adapter's data manager field from a provider on each injectMembers call. The static
 * setter writes the package-private field directly, with no null check.
 */
package ch.galvonix.insta.app.ui.setting.armdisarmgroup.fragment;

import dagger.MembersInjector;

import ch.galvonix.insta.app.data.DataManager;

import javax.inject.Provider;

public final class ArmDisarmGroupAdapter_MembersInjector implements MembersInjector<ArmDisarmGroupAdapter> {
  private final Provider<DataManager> mDataManagerProvider;

  public ArmDisarmGroupAdapter_MembersInjector(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<ArmDisarmGroupAdapter> create(
      Provider<DataManager> mDataManagerProvider) {
    return new ArmDisarmGroupAdapter_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(ArmDisarmGroupAdapter instance) {
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  public static void injectMDataManager(ArmDisarmGroupAdapter instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
