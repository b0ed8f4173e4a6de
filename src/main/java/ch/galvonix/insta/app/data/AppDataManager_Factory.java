/*
 * Builds AppDataManager instances for dependency injection. get pulls a Context, DbHelper,
 * PreferencesHelper and ApiHelper from their providers and passes them to the constructor through
 * newInstance. It then sets the Realm field through AppDataManager_MembersInjector before
 * returning the object. The factory holds providers rather than values, so every get call asks
 * each provider again. The static create and newInstance let callers build the factory or the
 * object without an existing factory.
 */
package ch.galvonix.insta.app.data;

import dagger.internal.Factory;

import android.content.Context;

import ch.galvonix.insta.app.data.db.DbHelper;
import ch.galvonix.insta.app.data.network.ApiHelper;
import ch.galvonix.insta.app.data.prefs.PreferencesHelper;

import io.realm.Realm;

import javax.inject.Provider;

public final class AppDataManager_Factory implements Factory<AppDataManager> {
  private final Provider<Context> contextProvider;

  private final Provider<DbHelper> dbHelperProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<Realm> realmProvider;

  public AppDataManager_Factory(Provider<Context> contextProvider,
      Provider<DbHelper> dbHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<Realm> realmProvider) {
    this.contextProvider = contextProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public AppDataManager get() {
    // Only the four constructor dependencies are passed here, so the instance briefly exists with
    // no realm set until the next line runs.
    AppDataManager instance = newInstance(
        contextProvider.get(), dbHelperProvider.get(), preferencesHelperProvider.get(), apiHelperProvider.get());
    // The static injectRealm is used with a Realm taken from this factory's own provider, so no
    // separate members-injector instance is needed.
    AppDataManager_MembersInjector.injectRealm(instance, realmProvider.get());
    return instance;
  }

  public static AppDataManager_Factory create(
      Provider<Context> contextProvider,
      Provider<DbHelper> dbHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<Realm> realmProvider) {
    return new AppDataManager_Factory(
        contextProvider, dbHelperProvider, preferencesHelperProvider, apiHelperProvider, realmProvider);
  }

  public static AppDataManager newInstance(Context context, DbHelper dbHelper,
      PreferencesHelper preferencesHelper, ApiHelper apiHelper) {
    return new AppDataManager(context, dbHelper, preferencesHelper, apiHelper);
  }
}
