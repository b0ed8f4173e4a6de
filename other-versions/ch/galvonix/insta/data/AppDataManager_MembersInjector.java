/*
 * Dagger members injector that fills the field-injected realm of an AppDataManager, either through
 * injectMembers with its stored provider or through the static injectRealm used by
 * AppDataManager_Factory.
 */
package ch.galvonix.insta.data;

import io.realm.Realm;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class AppDataManager_MembersInjector implements MembersInjector<AppDataManager> {
    private final Provider<Realm> realmProvider;

    public AppDataManager_MembersInjector(Provider<Realm> realmProvider) {
        this.realmProvider = realmProvider;
    }

    @Override
    public void injectMembers(AppDataManager instance) {
        injectRealm(instance, realmProvider.get());
    }

    public static MembersInjector<AppDataManager> create(Provider<Realm> realmProvider) {
        return new AppDataManager_MembersInjector(realmProvider);
    }

    /**
     * Assigns the field directly, so AppDataManager.realm must be non-private and this class must
     * stay in the same package.
     */
    public static void injectRealm(AppDataManager instance, Realm realm) {
        instance.realm = realm;
    }
}
