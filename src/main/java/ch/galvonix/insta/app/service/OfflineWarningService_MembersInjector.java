/*
 * Dagger MembersInjector that sets OfflineWarningService's package-visible mDataManager to a
 * DataManager taken from the provider on each injectMembers call. The static injectMDataManager
 * assigns the field directly, so the field has to stay non-private.
 */
package ch.galvonix.insta.app.service;

import dagger.MembersInjector;

import ch.galvonix.insta.app.data.DataManager;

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
    instance.mDataManager = mDataManager;
  }
}
