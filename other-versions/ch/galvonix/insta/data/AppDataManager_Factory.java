/*
 * Dagger factory that builds an AppDataManager in two steps. First it calls the constructor with a
 * context, DB helper, preferences helper and API helper. Then it sets the realm field through
 * AppDataManager_MembersInjector. Each get() call asks every provider once and returns a new,
 * separate manager.
 */
package ch.galvonix.insta.data;

import android.content.Context;

import ch.galvonix.insta.data.db.DbHelper;
import ch.galvonix.insta.data.network.ApiHelper;
import ch.galvonix.insta.data.prefs.PreferencesHelper;

import io.realm.Realm;

import javax.inject.Provider;

public final class AppDataManager_Factory implements Provider {
    private final Provider<Context> contextProvider;
    private final Provider<DbHelper> dbHelperProvider;
    private final Provider<PreferencesHelper> preferencesHelperProvider;
    private final Provider<ApiHelper> apiHelperProvider;
    private final Provider<Realm> realmProvider;

    public AppDataManager_Factory(Provider<Context> contextProvider, Provider<DbHelper> dbHelperProvider, Provider<PreferencesHelper> preferencesHelperProvider, Provider<ApiHelper> apiHelperProvider, Provider<Realm> realmProvider) {
        this.contextProvider = contextProvider;
        this.dbHelperProvider = dbHelperProvider;
        this.preferencesHelperProvider = preferencesHelperProvider;
        this.apiHelperProvider = apiHelperProvider;
        this.realmProvider = realmProvider;
    }

    @Override
    public AppDataManager get() {
        // The constructor runs before realm is injected, so anything done inside the
        // AppDataManager constructor cannot rely on the realm field.
        AppDataManager manager = newInstance(contextProvider.get(), dbHelperProvider.get(), preferencesHelperProvider.get(), apiHelperProvider.get());
        AppDataManager_MembersInjector.injectRealm(manager, realmProvider.get());
        return manager;
    }

    public static AppDataManager_Factory create(Provider<Context> contextProvider, Provider<DbHelper> dbHelperProvider, Provider<PreferencesHelper> preferencesHelperProvider, Provider<ApiHelper> apiHelperProvider, Provider<Realm> realmProvider) {
        return new AppDataManager_Factory(contextProvider, dbHelperProvider, preferencesHelperProvider, apiHelperProvider, realmProvider);
    }

    /**
     * Builds the manager without field injection, so a caller using this directly must inject
     * realm itself.
     */
    public static AppDataManager newInstance(Context context, DbHelper dbHelper, PreferencesHelper preferencesHelper, ApiHelper apiHelper) {
        return new AppDataManager(context, dbHelper, preferencesHelper, apiHelper);
    }
}
