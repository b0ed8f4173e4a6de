/*
 * Supplies the Cicerone Router by calling provideRouter on the stored NavigationModule instance
 * and rejecting a null result.
 */
package ch.galvonix.insta.di.module.navigation;

import static dagger.internal.Preconditions.checkNotNull;

import com.github.terrakok.cicerone.Router;

import javax.inject.Provider;

public final class NavigationModule_ProvideRouterFactory implements Provider<Router> {
  /**
   * The same module object serves every get() call, so the factory adds no state of its own.
   */
  private final NavigationModule module;

  public NavigationModule_ProvideRouterFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public Router get() {
    return provideRouter(module);
  }

  public static NavigationModule_ProvideRouterFactory create(NavigationModule module) {
    return new NavigationModule_ProvideRouterFactory(module);
  }

  public static Router provideRouter(NavigationModule instance) {
    // Throws a NullPointerException with this message if the module yields null.
    return checkNotNull(instance.provideRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
