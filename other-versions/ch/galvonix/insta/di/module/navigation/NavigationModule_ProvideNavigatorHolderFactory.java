/*
 * Supplies the Cicerone NavigatorHolder by calling provideNavigatorHolder on a NavigationModule
 * instance held by the factory. It fails with a NullPointerException if that method returns null.
 */
package ch.galvonix.insta.di.module.navigation;

import static dagger.internal.Preconditions.checkNotNull;

import com.github.terrakok.cicerone.NavigatorHolder;

import javax.inject.Provider;

public final class NavigationModule_ProvideNavigatorHolderFactory implements Provider<NavigatorHolder> {
  /**
   * This factory needs a module object, passed in at construction. A null module would fail on the
   * first get().
   */
  private final NavigationModule module;

  public NavigationModule_ProvideNavigatorHolderFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public NavigatorHolder get() {
    return provideNavigatorHolder(module);
  }

  public static NavigationModule_ProvideNavigatorHolderFactory create(NavigationModule module) {
    return new NavigationModule_ProvideNavigatorHolderFactory(module);
  }

  public static NavigatorHolder provideNavigatorHolder(NavigationModule instance) {
    return checkNotNull(instance.provideNavigatorHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
