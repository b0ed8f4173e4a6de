/*
 * Dagger members injector for MboService that fills its package-private mDataManager field, taking
 * a fresh value from the provider on each injectMembers call.
 */
package ch.galvonix.insta.service;

import ch.galvonix.insta.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MboService_MembersInjector implements MembersInjector<MboService> {
    private final Provider<DataManager> mDataManagerProvider;

    public MboService_MembersInjector(Provider<DataManager> mDataManagerProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
    }

    public static MembersInjector<MboService> create(
            Provider<DataManager> mDataManagerProvider) {
        return new MboService_MembersInjector(mDataManagerProvider);
    }

    @Override
    public void injectMembers(MboService instance) {
        injectMDataManager(instance, mDataManagerProvider.get());
    }

    /**
     * A static helper that assigns the field directly, usable without a provider.
     */
    public static void injectMDataManager(MboService instance, DataManager mDataManager) {
        instance.mDataManager = mDataManager;
    }
}
