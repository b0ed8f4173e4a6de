/*
 * Gives a DocumentsCleanerService its DataManager under the Dagger MembersInjector contract: each
 * injectMembers call takes one value from the stored provider and assigns it to the service's
 * dataManager field.
 */
package ch.galvonix.insta.app.service;

import dagger.MembersInjector;

import ch.galvonix.insta.app.data.DataManager;

import javax.inject.Provider;

public final class DocumentsCleanerService_MembersInjector implements
    MembersInjector {
  private final Provider<DataManager> dataManagerProvider;

  public DocumentsCleanerService_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector create(
      Provider<DataManager> dataManagerProvider) {
    return new DocumentsCleanerService_MembersInjector(dataManagerProvider);
  }

  public void injectMembers(Object instance) {
    // Non-matching objects fail the cast with ClassCastException before anything is assigned.
    injectMembers((DocumentsCleanerService) instance);
  }

  public void injectMembers(DocumentsCleanerService instance) {
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(DocumentsCleanerService instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
