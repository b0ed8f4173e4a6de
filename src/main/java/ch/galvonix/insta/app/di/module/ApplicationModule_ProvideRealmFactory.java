package ch.galvonix.insta.app.di.module;

import P.b_2;
import P.c;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Provider;

/**
 * Opens a Realm from the provided configuration; the module method may delete and recreate the
 * stored file.
 */
public final class ApplicationModule_ProvideRealmFactory implements c {
  private final ApplicationModule module;

  private final Provider<RealmConfiguration> realmConfigurationProvider;

  public ApplicationModule_ProvideRealmFactory(
      ApplicationModule module, Provider<RealmConfiguration> realmConfigurationProvider) {
    this.module = module;
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public Realm get() {
    return provideRealm(module, realmConfigurationProvider.get());
  }

  public static ApplicationModule_ProvideRealmFactory create(
      ApplicationModule module, Provider<RealmConfiguration> realmConfigurationProvider) {
    return new ApplicationModule_ProvideRealmFactory(module, realmConfigurationProvider);
  }

  /**
   * The opened Realm passes through b_2.d before the cast.
   */
  public static Realm provideRealm(
      ApplicationModule instance, RealmConfiguration realmConfiguration) {
    return (Realm) b_2.d(instance.provideRealm(realmConfiguration));
  }
}
