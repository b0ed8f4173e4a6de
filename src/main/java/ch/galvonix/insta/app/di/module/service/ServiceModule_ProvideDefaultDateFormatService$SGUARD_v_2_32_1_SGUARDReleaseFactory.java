/*
 * Supplies the default DateFormatService from a no-argument ServiceModule method, through a single
 * factory instance that create hands out.
 */
package ch.galvonix.insta.app.di.module.service;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.domain.service.dateformat.DateFormatService;

public final class ServiceModule_ProvideDefaultDateFormatService$SGUARD_v_2_32_1_SGUARDReleaseFactory implements Factory<DateFormatService> {
  @Override
  public DateFormatService get() {
    return provideDefaultDateFormatService$SGUARD_v_2_32_1_SGUARDRelease();
  }

  public static ServiceModule_ProvideDefaultDateFormatService$SGUARD_v_2_32_1_SGUARDReleaseFactory create(
      ) {
    // Always the same object, held in InstanceHolder and built by the JVM's class initialization
    // the first time create runs.
    return InstanceHolder.INSTANCE;
  }

  public static DateFormatService provideDefaultDateFormatService$SGUARD_v_2_32_1_SGUARDRelease() {
    // Each get reaches here and calls the module method anew, then rejects a null result; a shared
    // factory does not by itself mean a shared DateFormatService, since any reuse is up to
    // ServiceModule.
    return (DateFormatService) Preconditions.checkNotNullFromProvides(ServiceModule.provideDefaultDateFormatService$SGUARD_v_2_32_1_SGUARDRelease());
  }

  private static final class InstanceHolder {
    private static final ServiceModule_ProvideDefaultDateFormatService$SGUARD_v_2_32_1_SGUARDReleaseFactory INSTANCE = new ServiceModule_ProvideDefaultDateFormatService$SGUARD_v_2_32_1_SGUARDReleaseFactory();
  }
}
