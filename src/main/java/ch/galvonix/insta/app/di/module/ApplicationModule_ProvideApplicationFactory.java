/*
 * Hands the Application stored in ApplicationModule to injection points through a Factory. get
 * delegates to the static helper, which asks the module directly and depends on nothing else.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import android.app.Application;

public final class ApplicationModule_ProvideApplicationFactory implements Factory<Application> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApplicationFactory(ApplicationModule module) {
    // The module reference is the only state; the Application itself is fetched from it on each
    // get.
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
   * Always yields the same object the module holds, after passing it through Preconditions.checkNotNullFromProvides.
   */
  public static Application provideApplication(ApplicationModule instance) {
    return (Application) Preconditions.checkNotNullFromProvides(instance.provideApplication());
  }
}
