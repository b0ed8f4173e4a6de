/*
 * Fills the mDataManager and callService fields of an already built
 * PhysicalButtonBackgroundService from two providers given at construction. injectMembers asks
 * each provider for a value in turn, the data manager first, and assigns it through a static
 * setter that can also be called on its own. The Object overload only casts and delegates, so any
 * other type throws ClassCastException.
 */
package ch.galvonix.insta.app.service.physicalbutton;

import dagger.MembersInjector;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.service.callservice.CallService;

import javax.inject.Provider;

public final class PhysicalButtonBackgroundService_MembersInjector implements MembersInjector {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<CallService> callServiceProvider;

  public PhysicalButtonBackgroundService_MembersInjector(Provider<DataManager> mDataManagerProvider,
      Provider<CallService> callServiceProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.callServiceProvider = callServiceProvider;
  }

  public static MembersInjector create(
      Provider<DataManager> mDataManagerProvider, Provider<CallService> callServiceProvider) {
    return new PhysicalButtonBackgroundService_MembersInjector(mDataManagerProvider, callServiceProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((PhysicalButtonBackgroundService) instance);
  }

  /**
   * Both fields are written on every call, so injecting the same instance again replaces both
   * values it held.
   */
  public void injectMembers(PhysicalButtonBackgroundService instance) {
    injectMDataManager(instance, mDataManagerProvider.get());
    injectCallService(instance, callServiceProvider.get());
  }

  public static void injectCallService(PhysicalButtonBackgroundService instance,
      CallService callService) {
    instance.callService = callService;
  }

  public static void injectMDataManager(PhysicalButtonBackgroundService instance,
      DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
