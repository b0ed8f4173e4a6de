/*
 * Sets the dataManager field of an already built BatteryLevelBackgroundService. create or the
 * constructor keeps the provider. injectMembers asks it for a value on each call and writes it
 * through the static injectDataManager, which also accepts a DataManager the caller already holds.
 */
package ch.galvonix.insta.app.service.device;

import dagger.MembersInjector;

import ch.galvonix.insta.app.data.DataManager;

import javax.inject.Provider;

public final class BatteryLevelBackgroundService_MembersInjector implements MembersInjector {
  private final Provider<DataManager> dataManagerProvider;

  public BatteryLevelBackgroundService_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector create(
      Provider<DataManager> dataManagerProvider) {
    return new BatteryLevelBackgroundService_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // This untyped entry point only casts, so an instance of any other class throws
    // ClassCastException.
    injectMembers((BatteryLevelBackgroundService) instance);
  }

  public void injectMembers(BatteryLevelBackgroundService instance) {
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(BatteryLevelBackgroundService instance,
      DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
