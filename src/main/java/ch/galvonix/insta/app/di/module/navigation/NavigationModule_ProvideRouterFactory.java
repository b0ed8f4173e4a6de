/*
 * Supplies Cicerone's Router by calling provideRouter on the NavigationModule instance held by the
 * factory, so every get() asks that same module object.
 */
package ch.galvonix.insta.app.di.module.navigation;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import com.github.terrakok.cicerone.Router;

public final class NavigationModule_ProvideRouterFactory implements Factory<Router> {
  /**
   * Set once by the constructor with no null check. A null module fails only when get() calls
   * through it.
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

  /**
   * Proxies {@link NavigationModule#provideRouter()}.
   */
  public static Router provideRouter(NavigationModule instance) {
    // The result goes through Preconditions.checkNotNullFromProvides, then a runtime-checked cast to Router.
    return (Router) Preconditions.checkNotNullFromProvides(instance.provideRouter());
  }
}
