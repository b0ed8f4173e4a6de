package ch.galvonix.insta.service;

import ch.galvonix.insta.data.DataManager;

import javax.inject.Provider;

import o.a_2;

public final class DocumentsCleanerService_MembersInjector implements a_2<DocumentsCleanerService> {
    private final Provider<DataManager> dataManagerProvider;

    public DocumentsCleanerService_MembersInjector(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    public static a_2<DocumentsCleanerService> create(Provider<DataManager> dataManagerProvider) {
        return new DocumentsCleanerService_MembersInjector(dataManagerProvider);
    }

    @Override
    public void injectMembers(DocumentsCleanerService instance) {
        // Takes a DataManager from the provider each time members are injected.
        injectDataManager(instance, dataManagerProvider.get());
    }

    /**
     * Writes the field directly, so dataManager must stay visible within this package.
     */
    public static void injectDataManager(DocumentsCleanerService instance, DataManager dataManager) {
        instance.dataManager = dataManager;
    }
}
