/*
 * Fills a LoneWorkerUtils instance's dataManager field from a Provider. The constructor and create
 * only store the provider. injectMembers asks the provider for a DataManager on each call and
 * passes it to injectDataManager, which assigns the field directly.
 */
package ch.galvonix.insta.app.utils;

import ch.galvonix.insta.app.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoneWorkerUtils_MembersInjector implements MembersInjector<LoneWorkerUtils> {
  private final Provider<DataManager> dataManagerProvider;

  public LoneWorkerUtils_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<LoneWorkerUtils> create(Provider<DataManager> dataManagerProvider) {
    return new LoneWorkerUtils_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(LoneWorkerUtils instance) {
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(LoneWorkerUtils instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
