/*
 * Dagger MembersInjector that assigns a DataManager from its provider to WarningJobService's
 * package-visible mDataManager field on each injectMembers call. Because injectMDataManager writes
 * the field directly, the field must stay non-private.
 */
package ch.galvonix.insta.app.service;

import dagger.MembersInjector;

import ch.galvonix.insta.app.data.DataManager;

import javax.inject.Provider;

public final class WarningJobService_MembersInjector implements MembersInjector<WarningJobService> {
  private final Provider<DataManager> mDataManagerProvider;

  public WarningJobService_MembersInjector(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<WarningJobService> create(
      Provider<DataManager> mDataManagerProvider) {
    return new WarningJobService_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(WarningJobService instance) {
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  public static void injectMDataManager(WarningJobService instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
