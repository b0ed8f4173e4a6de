/*
 * Wraps ApplicationModule.provideDatabaseName as a Factory of String. With no dependencies, get
 * simply forwards the module to the static helper.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ApplicationModule_ProvideDatabaseNameFactory implements Factory<String> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideDatabaseNameFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // The module returns a fixed literal, so every call yields an equal name.
    return provideDatabaseName(module);
  }

  public static ApplicationModule_ProvideDatabaseNameFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideDatabaseNameFactory(module);
  }

  /**
   * The constant passes through Preconditions.checkNotNullFromProvides and is cast back to String.
   */
  public static String provideDatabaseName(ApplicationModule instance) {
    return (String) Preconditions.checkNotNullFromProvides(instance.provideDatabaseName());
  }
}
