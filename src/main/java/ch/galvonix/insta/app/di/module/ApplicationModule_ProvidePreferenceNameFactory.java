package ch.galvonix.insta.app.di.module;

import P.b_2;
import P.c;

public final class ApplicationModule_ProvidePreferenceNameFactory implements c {
  private final ApplicationModule module;

  public ApplicationModule_ProvidePreferenceNameFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providePreferenceName(module);
  }

  public static ApplicationModule_ProvidePreferenceNameFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidePreferenceNameFactory(module);
  }

  /**
   * The constant passes through b_2.d and is cast back to String.
   */
  public static String providePreferenceName(ApplicationModule instance) {
    return (String) b_2.d(instance.providePreferenceName());
  }
}
