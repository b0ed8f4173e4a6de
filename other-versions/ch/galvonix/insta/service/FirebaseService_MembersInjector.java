/*
 * Dagger members injector for FirebaseService. Each injectMembers call takes one DataManager from
 * the provider and assigns it directly to the service's package-visible mDataManager field, which
 * is why that field cannot be private.
 */
package ch.galvonix.insta.service;

import ch.galvonix.insta.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirebaseService_MembersInjector implements MembersInjector<FirebaseService> {
    private final Provider<DataManager> mDataManagerProvider;

    public FirebaseService_MembersInjector(Provider<DataManager> mDataManagerProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
    }

    public static MembersInjector<FirebaseService> create(
            Provider<DataManager> mDataManagerProvider) {
        return new FirebaseService_MembersInjector(mDataManagerProvider);
    }

    @Override
    public void injectMembers(FirebaseService instance) {
        // Looks up the provider again for each instance being injected.
        injectMDataManager(instance, mDataManagerProvider.get());
    }

    public static void injectMDataManager(FirebaseService instance, DataManager mDataManager) {
        instance.mDataManager = mDataManager;
    }
}
