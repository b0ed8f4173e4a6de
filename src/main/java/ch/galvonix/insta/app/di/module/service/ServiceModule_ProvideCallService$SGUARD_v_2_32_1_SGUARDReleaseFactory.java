/*
 * Supplies a CallService from a no-argument ServiceModule method, with one shared factory instance
 * serving every caller.
 */
package ch.galvonix.insta.app.di.module.service;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.service.callservice.CallService;

public final class ServiceModule_ProvideCallService$SGUARD_v_2_32_1_SGUARDReleaseFactory implements Factory<CallService> {
  @Override
  public CallService get() {
    return provideCallService$SGUARD_v_2_32_1_SGUARDRelease();
  }

  public static ServiceModule_ProvideCallService$SGUARD_v_2_32_1_SGUARDReleaseFactory create() {
    // Always returns the same instance, which the JVM builds once when InstanceHolder is first
    // initialized; get still calls the module method on every call.
    return InstanceHolder.INSTANCE;
  }

  public static CallService provideCallService$SGUARD_v_2_32_1_SGUARDRelease() {
    return (CallService) Preconditions.checkNotNullFromProvides(ServiceModule.provideCallService$SGUARD_v_2_32_1_SGUARDRelease());
  }

  /**
   * The holder class defers building the instance until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final ServiceModule_ProvideCallService$SGUARD_v_2_32_1_SGUARDReleaseFactory INSTANCE = new ServiceModule_ProvideCallService$SGUARD_v_2_32_1_SGUARDReleaseFactory();
  }
}
