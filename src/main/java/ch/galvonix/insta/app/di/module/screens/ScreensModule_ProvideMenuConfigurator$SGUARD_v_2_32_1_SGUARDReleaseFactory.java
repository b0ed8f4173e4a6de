/*
 * Supplies a MenuConfigurator built from Dialogs and a Cicerone Router. Both providers are
 * captured at construction and resolved on each get(). They are then passed to ScreensModule's
 * static provide method, whose result must not be null.
 */
package ch.galvonix.insta.app.di.module.screens;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.screens.common.dialogs.Dialogs;
import ch.galvonix.insta.app.screens.common.menu.MenuConfigurator;

import com.github.terrakok.cicerone.Router;

import javax.inject.Provider;

public final class ScreensModule_ProvideMenuConfigurator$SGUARD_v_2_32_1_SGUARDReleaseFactory implements Factory<MenuConfigurator> {
  private final Provider<Dialogs> dialogsProvider;

  private final Provider<Router> routerProvider;

  public ScreensModule_ProvideMenuConfigurator$SGUARD_v_2_32_1_SGUARDReleaseFactory(
      Provider<Dialogs> dialogsProvider, Provider<Router> routerProvider) {
    this.dialogsProvider = dialogsProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public MenuConfigurator get() {
    // Java evaluates arguments left to right, so Dialogs is resolved before the Router; if the
    // Dialogs provider throws, the Router is never requested.
    return provideMenuConfigurator$SGUARD_v_2_32_1_SGUARDRelease(dialogsProvider.get(), routerProvider.get());
  }

  public static ScreensModule_ProvideMenuConfigurator$SGUARD_v_2_32_1_SGUARDReleaseFactory create(
      Provider<Dialogs> dialogsProvider, Provider<Router> routerProvider) {
    return new ScreensModule_ProvideMenuConfigurator$SGUARD_v_2_32_1_SGUARDReleaseFactory(dialogsProvider, routerProvider);
  }

  /**
   * Static entry for callers that already hold both dependencies; it skips the providers but keeps
   * the same null check.
   */
  public static MenuConfigurator provideMenuConfigurator$SGUARD_v_2_32_1_SGUARDRelease(
      Dialogs dialogs, Router router) {
    return Preconditions.checkNotNullFromProvides(ScreensModule.provideMenuConfigurator$SGUARD_v_2_32_1_SGUARDRelease(dialogs, router));
  }
}
