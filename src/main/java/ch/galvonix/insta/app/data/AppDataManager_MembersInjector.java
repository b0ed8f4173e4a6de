package ch.galvonix.insta.app.data;

import O.a_2;

import io.realm.Realm;

import javax.inject.Provider;

public final class AppDataManager_MembersInjector implements a_2 {
  private final Provider<Realm> realmProvider;

  public AppDataManager_MembersInjector(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  public static a_2 create(Provider<Realm> realmProvider) {
    return new AppDataManager_MembersInjector(realmProvider);
  }

  /**
   * Untyped entry point. It throws ClassCastException if the instance is not an AppDataManager.
   */
  public void injectMembers(Object instance) {
    injectMembers((AppDataManager) instance);
  }

  public void injectMembers(AppDataManager instance) {
    injectRealm(instance, realmProvider.get());
  }

  /**
   * Replaces any realm already assigned.
   */
  public static void injectRealm(AppDataManager instance, Realm realm) {
    instance.realm = realm;
  }
}
