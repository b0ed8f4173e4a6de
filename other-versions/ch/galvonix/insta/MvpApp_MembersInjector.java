/*
 * Sets the DataManager field of an MvpApp instance for Dagger. Each injectMembers call asks the
 * provider for a DataManager and passes it to the static injectMDataManager, which writes it
 * straight into the field. Because this class assigns the field directly, MvpApp's mDataManager
 * cannot be private.
 */
package ch.galvonix.insta;

import ch.galvonix.insta.data.DataManager;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MvpApp_MembersInjector implements MembersInjector<MvpApp> {
    private final Provider<DataManager> mDataManagerProvider;

    public MvpApp_MembersInjector(Provider<DataManager> mDataManagerProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
    }

    public static MembersInjector<MvpApp> create(Provider<DataManager> dataManagerProvider) {
        return new MvpApp_MembersInjector(dataManagerProvider);
    }

    public static void injectMDataManager(MvpApp instance, DataManager mDataManager) {
        instance.mDataManager = mDataManager;
    }

    public void injectMembers(MvpApp instance) {
        injectMDataManager(instance, this.mDataManagerProvider.get());
    }
}
