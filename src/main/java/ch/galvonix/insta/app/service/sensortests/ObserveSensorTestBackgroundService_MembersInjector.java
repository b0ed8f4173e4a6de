/*
 * Assigns ObserveSensorTestBackgroundService.dataManager on an existing instance. The provider
 * passed to create or the constructor is queried once per injectMembers call, and the result is
 * written by the static injectDataManager, which callers can also use directly with their own
 * DataManager.
 */
package ch.galvonix.insta.app.service.sensortests;

import dagger.MembersInjector;

import ch.galvonix.insta.app.data.DataManager;

import javax.inject.Provider;

public final class ObserveSensorTestBackgroundService_MembersInjector implements MembersInjector {
  private final Provider<DataManager> dataManagerProvider;

  public ObserveSensorTestBackgroundService_MembersInjector(
      Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector create(
      Provider<DataManager> dataManagerProvider) {
    return new ObserveSensorTestBackgroundService_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // Any object that is not this service throws ClassCastException here.
    injectMembers((ObserveSensorTestBackgroundService) instance);
  }

  public void injectMembers(ObserveSensorTestBackgroundService instance) {
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(ObserveSensorTestBackgroundService instance,
      DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
