/*
 * Wraps ApplicationModule.provideRealmConfiguration as a Factory. With no dependencies, get just
 * forwards the module to the static helper.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import io.realm.RealmConfiguration;

public final class ApplicationModule_ProvideRealmConfigurationFactory
    implements Factory<RealmConfiguration> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideRealmConfigurationFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public RealmConfiguration get() {
    // The module builds a new configuration each time, so this factory returns distinct but
    // equally set up objects on repeated calls.
    return provideRealmConfiguration(module);
  }

  public static ApplicationModule_ProvideRealmConfigurationFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideRealmConfigurationFactory(module);
  }

  /**
   * The module's result passes through Preconditions.checkNotNullFromProvides and is cast to RealmConfiguration.
   */
  public static RealmConfiguration provideRealmConfiguration(ApplicationModule instance) {
    return (RealmConfiguration) Preconditions.checkNotNullFromProvides(instance.provideRealmConfiguration());
  }
}
