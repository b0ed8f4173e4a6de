/*
 * Fills the adapter's mDataManager field with a value taken from the Provider. A new value is
 * fetched on each injectMembers call, and the static method can set the field directly.
 */
package ch.galvonix.insta.ui.setting.armdisarmgroup.fragment;

import ch.galvonix.insta.data.DataManager;

import dagger.MembersInjector;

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
    // The Provider decides whether each call yields a new or a shared DataManager.
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  public static void injectMDataManager(ArmDisarmGroupAdapter instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
