/*
 * Supplies DocumentsCleanerService with its DataManager: injectMembers takes one from the provider
 * on each call and writes it into the service's package-visible field through injectDataManager,
 * which callers can also use directly with an instance they already hold.
 */
package ch.galvonix.insta.service;

import ch.galvonix.insta.data.DataManager;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DocumentsCleanerService_MembersInjector implements MembersInjector<DocumentsCleanerService> {
    private final Provider<DataManager> dataManagerProvider;

    public DocumentsCleanerService_MembersInjector(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    public static MembersInjector<DocumentsCleanerService> create(Provider<DataManager> dataManagerProvider) {
        return new DocumentsCleanerService_MembersInjector(dataManagerProvider);
    }

    @Override
    public void injectMembers(DocumentsCleanerService instance) {
        injectDataManager(instance, dataManagerProvider.get());
    }

    public static void injectDataManager(DocumentsCleanerService instance, DataManager dataManager) {
        instance.dataManager = dataManager;
    }
}
