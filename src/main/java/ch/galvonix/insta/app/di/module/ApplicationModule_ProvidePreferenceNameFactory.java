/*
 * Wraps ApplicationModule.providePreferenceName as a Factory of String. It has no dependencies
 * beyond the module, and get only forwards to the static helper.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ApplicationModule_ProvidePreferenceNameFactory implements Factory<String> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidePreferenceNameFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // The module returns a fixed literal, so repeated calls yield equal names.
    return providePreferenceName(module);
  }

  public static ApplicationModule_ProvidePreferenceNameFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidePreferenceNameFactory(module);
  }

  /**
   * The constant passes through Preconditions.checkNotNullFromProvides and is cast back to String.
   */
  public static String providePreferenceName(ApplicationModule instance) {
    return (String) Preconditions.checkNotNullFromProvides(instance.providePreferenceName());
  }
}
