package ch.galvonix.insta.app.di.module;

import P.b_2;
import P.c;

public final class ApplicationModule_ProvideDatabaseNameFactory implements c {
  private final ApplicationModule module;

  public ApplicationModule_ProvideDatabaseNameFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideDatabaseName(module);
  }

  public static ApplicationModule_ProvideDatabaseNameFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideDatabaseNameFactory(module);
  }

  /**
   * The constant passes through b_2.d and is cast back to String.
   */
  public static String provideDatabaseName(ApplicationModule instance) {
    return (String) b_2.d(instance.provideDatabaseName());
  }
}
