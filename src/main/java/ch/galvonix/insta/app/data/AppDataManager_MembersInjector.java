/*
 * Sets the realm field of an AppDataManager that already exists. injectMembers asks the provider
 * for a Realm on each call, while the static injectRealm takes a Realm directly, which is how the
 * factory's get fills the field.
 */
package ch.galvonix.insta.app.data;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class AppDataManager_MembersInjector implements MembersInjector {
  private final Provider<Realm> realmProvider;

  public AppDataManager_MembersInjector(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  public static MembersInjector create(Provider<Realm> realmProvider) {
    return new AppDataManager_MembersInjector(realmProvider);
  }

  public void injectMembers(Object instance) {
    // The untyped overload casts its argument, so any object that is not an AppDataManager throws
    // ClassCastException.
    injectMembers((AppDataManager) instance);
  }

  public void injectMembers(AppDataManager instance) {
    injectRealm(instance, realmProvider.get());
  }

  public static void injectRealm(AppDataManager instance, Realm realm) {
    instance.realm = realm;
  }
}
