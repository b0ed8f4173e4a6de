/*
 * Opens a Realm through the ApplicationModule method, using a RealmConfiguration obtained from its
 * provider. get fetches the configuration and delegates to the static helper. The helper can also
 * be called directly with a configuration.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class ApplicationModule_ProvideRealmFactory implements Factory<Realm> {
  private final ApplicationModule module;

  private final Provider<RealmConfiguration> realmConfigurationProvider;

  public ApplicationModule_ProvideRealmFactory(
      ApplicationModule module, Provider<RealmConfiguration> realmConfigurationProvider) {
    this.module = module;
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public Realm get() {
    // A new configuration lookup and a new Realm.getInstance call happen each time, so each get
    // returns an instance its receiver must manage.
    return provideRealm(module, realmConfigurationProvider.get());
  }

  public static ApplicationModule_ProvideRealmFactory create(
      ApplicationModule module, Provider<RealmConfiguration> realmConfigurationProvider) {
    return new ApplicationModule_ProvideRealmFactory(module, realmConfigurationProvider);
  }

  /**
   * The opened Realm passes through Preconditions.checkNotNullFromProvides before the cast.
   */
  public static Realm provideRealm(
      ApplicationModule instance, RealmConfiguration realmConfiguration) {
    return (Realm) Preconditions.checkNotNullFromProvides(instance.provideRealm(realmConfiguration));
  }
}
