/*
 * Performs Dagger members injection for OfflineWarningService. On injectMembers it takes one
 * DataManager from the stored provider and assigns it directly to the service's mDataManager
 * field.
 */
package ch.galvonix.insta.service;

import ch.galvonix.insta.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfflineWarningService_MembersInjector implements MembersInjector<OfflineWarningService> {
  private final Provider<DataManager> mDataManagerProvider;

  public OfflineWarningService_MembersInjector(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<OfflineWarningService> create(
      Provider<DataManager> mDataManagerProvider) {
    return new OfflineWarningService_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(OfflineWarningService instance) {
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  public static void injectMDataManager(OfflineWarningService instance, DataManager mDataManager) {
    // A direct field write, which works only because mDataManager is package-private and both
    // classes share a package.
    instance.mDataManager = mDataManager;
  }
}
