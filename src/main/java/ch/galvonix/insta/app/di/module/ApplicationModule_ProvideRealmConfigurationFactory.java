package ch.galvonix.insta.app.di.module;

import P.b_2;
import P.c;

import io.realm.RealmConfiguration;

/**
 * Supplies the Realm configuration from the module; each call builds a new configuration object.
 */
public final class ApplicationModule_ProvideRealmConfigurationFactory
    implements c {
  private final ApplicationModule module;

  public ApplicationModule_ProvideRealmConfigurationFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public RealmConfiguration get() {
    return provideRealmConfiguration(module);
  }

  public static ApplicationModule_ProvideRealmConfigurationFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideRealmConfigurationFactory(module);
  }

  /**
   * The module's result passes through b_2.d and is cast to RealmConfiguration.
   */
  public static RealmConfiguration provideRealmConfiguration(ApplicationModule instance) {
    return (RealmConfiguration) b_2.d(instance.provideRealmConfiguration());
  }
}
