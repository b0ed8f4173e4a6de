/*
 * Wraps ApplicationModule.provideApiKey as a Factory of String. get forwards to the static helper,
 * which needs only the module because the key takes no inputs.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ApplicationModule_ProvideApiKeyFactory implements Factory<String> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApiKeyFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // The module returns a constant, so repeated calls give equal strings.
    return provideApiKey(module);
  }

  public static ApplicationModule_ProvideApiKeyFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideApiKeyFactory(module);
  }

  /**
   * The value is passed through Preconditions.checkNotNullFromProvides and cast back to String.
   */
  public static String provideApiKey(ApplicationModule instance) {
    return (String) Preconditions.checkNotNullFromProvides(instance.provideApiKey());
  }
}
