/*
 * Sets the DataManager field of a WarningJobService through Dagger's MembersInjector contract: the
 * injector keeps a DataManager provider, and each injectMembers call hands one provided instance
 * to the static helper, which writes it into the service.
 */
package ch.galvonix.insta.service;

import ch.galvonix.insta.data.DataManager;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class WarningJobService_MembersInjector implements MembersInjector<WarningJobService> {

  private final Provider<DataManager> mDataManagerProvider;

  public WarningJobService_MembersInjector(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Only wraps the constructor; the provider is stored as given and not called until injection.
   */
  public static MembersInjector<WarningJobService> create(Provider<DataManager> mDataManagerProvider) {
    return new WarningJobService_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(WarningJobService instance ) {
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  /**
   * Direct field write into the package-private field; the provider is queried once per
   * injectMembers call.
   */
  public static void injectMDataManager(WarningJobService instance, DataManager mDataManager ) {
    instance.mDataManager = mDataManager;
  }
}
