/*
 * Supplies Dialogs, which needs no dependencies. get() and the static method both call
 * ScreensModule's static provider and reject a null result.
 */
package ch.galvonix.insta.app.di.module.screens;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.screens.common.dialogs.Dialogs;

public final class ScreensModule_ProvideDialogs$SGUARD_v_2_32_1_SGUARDReleaseFactory implements Factory<Dialogs> {
  @Override
  public Dialogs get() {
    return provideDialogs$SGUARD_v_2_32_1_SGUARDRelease();
  }

  public static ScreensModule_ProvideDialogs$SGUARD_v_2_32_1_SGUARDReleaseFactory create() {
    // The factory holds no state, so create() hands back one shared instance instead of allocating
    // a new one.
    return InstanceHolder.INSTANCE;
  }

  public static Dialogs provideDialogs$SGUARD_v_2_32_1_SGUARDRelease() {
    return Preconditions.checkNotNullFromProvides(ScreensModule.provideDialogs$SGUARD_v_2_32_1_SGUARDRelease());
  }

  /**
   * The JVM initializes this holder class, and so builds INSTANCE, once, on the first create()
   * call that touches it.
   */
  private static final class InstanceHolder {
    private static final ScreensModule_ProvideDialogs$SGUARD_v_2_32_1_SGUARDReleaseFactory INSTANCE = new ScreensModule_ProvideDialogs$SGUARD_v_2_32_1_SGUARDReleaseFactory();
  }
}
