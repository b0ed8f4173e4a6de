package ch.galvonix.insta.app.di.module;

import P.b_2;
import P.c;

import android.app.Application;

/**
 * Hands out the Application instance the module was built with.
 */
public final class ApplicationModule_ProvideApplicationFactory implements c {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApplicationFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideApplication(module);
  }

  public static ApplicationModule_ProvideApplicationFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideApplicationFactory(module);
  }

  /**
   * Always yields the same object the module holds, after passing it through b_2.d.
   */
  public static Application provideApplication(ApplicationModule instance) {
    return (Application) b_2.d(instance.provideApplication());
  }
}
