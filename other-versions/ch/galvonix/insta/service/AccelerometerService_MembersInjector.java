/*
 * Dagger injection for AccelerometerService: create or the constructor keeps a DataManager
 * provider, and injectMembers resolves one DataManager from it per call and passes it to the
 * static helper that assigns the field.
 */
package ch.galvonix.insta.service;

import ch.galvonix.insta.data.DataManager;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Fills AccelerometerService's injected field from a DataManager provider.
 */
public final class AccelerometerService_MembersInjector implements MembersInjector<AccelerometerService> {
    /**
     * Held unresolved; get is called only when injectMembers runs, not at construction.
     */
    private final Provider<DataManager> mDataManagerProvider;

    public AccelerometerService_MembersInjector(Provider<DataManager> mDataManagerProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
    }

    public static MembersInjector<AccelerometerService> create(Provider<DataManager> mDataManagerProvider) {
        return new AccelerometerService_MembersInjector(mDataManagerProvider);
    }

    @Override
    public void injectMembers(AccelerometerService instance) {
        // Each call asks the provider again, so whether services share one DataManager depends on
        // the provider's scope.
        injectMDataManager(instance, mDataManagerProvider.get());
    }

    /**
     * Writes the field directly, so mDataManager must stay visible within this package.
     */
    public static void injectMDataManager(AccelerometerService instance, DataManager mDataManager) {
        instance.mDataManager = mDataManager;
    }
}
