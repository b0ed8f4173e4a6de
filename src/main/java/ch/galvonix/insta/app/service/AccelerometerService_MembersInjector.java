/*
 * Supplies an AccelerometerService with its DataManager and CallService through the Dagger
 * MembersInjector contract. Each injectMembers call takes one value from each stored provider and
 * writes it into the service's fields, the data manager first and then the call service.
 */
package ch.galvonix.insta.app.service;

import dagger.MembersInjector;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.service.callservice.CallService;

import javax.inject.Provider;

public final class AccelerometerService_MembersInjector
    implements
        MembersInjector {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<CallService> callServiceProvider;

  public AccelerometerService_MembersInjector(Provider<DataManager> mDataManagerProvider,
      Provider<CallService> callServiceProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.callServiceProvider = callServiceProvider;
  }

  public static MembersInjector create(
      Provider<DataManager> mDataManagerProvider, Provider<CallService> callServiceProvider) {
    return new AccelerometerService_MembersInjector(mDataManagerProvider, callServiceProvider);
  }

  /**
   * Casting here means any argument that is not an AccelerometerService throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((AccelerometerService) instance);
  }

  public void injectMembers(AccelerometerService instance) {
    injectMDataManager(instance, mDataManagerProvider.get());
    injectCallService(instance, callServiceProvider.get());
  }

  /**
   * These static setters each write one field directly and can be used apart from the provider
   * path.
   */
  public static void injectCallService(AccelerometerService instance, CallService callService) {
    instance.callService = callService;
  }

  public static void injectMDataManager(AccelerometerService instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
