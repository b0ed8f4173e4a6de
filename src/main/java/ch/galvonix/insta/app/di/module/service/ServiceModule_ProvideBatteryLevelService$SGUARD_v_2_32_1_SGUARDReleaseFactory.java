/*
 * Supplies a BatteryLevelService from ServiceModule, built from whatever Context the context
 * provider yields at the moment get runs.
 */
package ch.galvonix.insta.app.di.module.service;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import android.content.Context;

import ch.galvonix.insta.app.service.device.BatteryLevelService;

import javax.inject.Provider;

public final class ServiceModule_ProvideBatteryLevelService$SGUARD_v_2_32_1_SGUARDReleaseFactory implements Factory<BatteryLevelService> {
  private final Provider<Context> contextProvider;

  public ServiceModule_ProvideBatteryLevelService$SGUARD_v_2_32_1_SGUARDReleaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BatteryLevelService get() {
    // The Context is looked up on each call, not when the factory is created, so constructing the
    // factory does not touch the context provider.
    return provideBatteryLevelService$SGUARD_v_2_32_1_SGUARDRelease(contextProvider.get());
  }

  public static ServiceModule_ProvideBatteryLevelService$SGUARD_v_2_32_1_SGUARDReleaseFactory create(
      Provider<Context> contextProvider) {
    return new ServiceModule_ProvideBatteryLevelService$SGUARD_v_2_32_1_SGUARDReleaseFactory(contextProvider);
  }

  public static BatteryLevelService provideBatteryLevelService$SGUARD_v_2_32_1_SGUARDRelease(
      Context context) {
    // A null result from the module is rejected here with NullPointerException rather than passed
    // on to the caller.
    return (BatteryLevelService) Preconditions.checkNotNullFromProvides(ServiceModule.provideBatteryLevelService$SGUARD_v_2_32_1_SGUARDRelease(context));
  }
}
