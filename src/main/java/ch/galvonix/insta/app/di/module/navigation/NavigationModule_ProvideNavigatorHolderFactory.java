/*
 * Supplies Cicerone's NavigatorHolder by calling provideNavigatorHolder on the NavigationModule
 * instance this factory keeps.
 */
package ch.galvonix.insta.app.di.module.navigation;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import com.github.terrakok.cicerone.NavigatorHolder;

public final class NavigationModule_ProvideNavigatorHolderFactory implements Factory<NavigatorHolder> {
  /**
   * The provide method is called on this instance. A null module therefore throws
   * NullPointerException only when get() runs.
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

  /**
   * Proxies {@link NavigationModule#provideNavigatorHolder()}.
   */
  public static NavigatorHolder provideNavigatorHolder(NavigationModule instance) {
    // If the module returns null, NullPointerException is thrown here.
    return (NavigatorHolder) Preconditions.checkNotNullFromProvides(instance.provideNavigatorHolder());
  }
}
