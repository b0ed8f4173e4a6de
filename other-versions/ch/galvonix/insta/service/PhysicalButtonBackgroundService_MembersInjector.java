/*
 * Dagger members injector for the service. It holds a DataManager provider and, in injectMembers,
 * takes one instance from it and writes it straight into the service's package-private
 * mDataManager field.
 */
package ch.galvonix.insta.service;

import ch.galvonix.insta.data.DataManager;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PhysicalButtonBackgroundService_MembersInjector implements MembersInjector<PhysicalButtonBackgroundService> {

  private final Provider<DataManager> mDataManagerProvider;

  public PhysicalButtonBackgroundService_MembersInjector(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<PhysicalButtonBackgroundService> create(Provider<DataManager> mDataManagerProvider) {
    return new PhysicalButtonBackgroundService_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(PhysicalButtonBackgroundService instance ) {
    // Calls get() on every injection, so whether services share one DataManager depends on the
    // provider.
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  /**
   * Static, so a caller can set the field with a DataManager it already has; the assignment needs
   * the field to be non-private.
   */
  public static void injectMDataManager(PhysicalButtonBackgroundService instance, DataManager mDataManager ) {
    instance.mDataManager = mDataManager;
  }
}
