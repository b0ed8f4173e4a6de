package ch.galvonix.insta.app.di.module;

import P.b_2;
import P.c;

public final class ApplicationModule_ProvideApiKeyFactory implements c {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApiKeyFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideApiKey(module);
  }

  public static ApplicationModule_ProvideApiKeyFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideApiKeyFactory(module);
  }

  /**
   * The value is passed through b_2.d and cast back to String.
   */
  public static String provideApiKey(ApplicationModule instance) {
    return (String) b_2.d(instance.provideApiKey());
  }
}
