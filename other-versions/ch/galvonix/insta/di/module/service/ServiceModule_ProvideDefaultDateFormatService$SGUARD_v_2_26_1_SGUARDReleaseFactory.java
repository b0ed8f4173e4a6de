/*
 * Supplies a DateFormatService that needs no inputs, so one shared factory instance is enough.
 * get() and the static provide method both call ServiceModule and reject a null result.
 */
package ch.galvonix.insta.di.module.service;

import ch.galvonix.insta.service.dateformat.DateFormatService;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ServiceModule_ProvideDefaultDateFormatService$SGUARD_v_2_26_1_SGUARDReleaseFactory implements Provider<DateFormatService> {
  /**
   * Having no fields makes one instance serve every caller, and it is created when the class
   * loads.
   */
  private static final ServiceModule_ProvideDefaultDateFormatService$SGUARD_v_2_26_1_SGUARDReleaseFactory INSTANCE = new ServiceModule_ProvideDefaultDateFormatService$SGUARD_v_2_26_1_SGUARDReleaseFactory();

  @Override
  public DateFormatService get() {
    return provideDefaultDateFormatService$SGUARD_v_2_26_1_SGUARDRelease();
  }

  public static ServiceModule_ProvideDefaultDateFormatService$SGUARD_v_2_26_1_SGUARDReleaseFactory create(
      ) {
    // Always returns the same INSTANCE rather than a new factory. Each get() on it still calls the
    // module again.
    return INSTANCE;
  }

  public static DateFormatService provideDefaultDateFormatService$SGUARD_v_2_26_1_SGUARDRelease() {
    return Preconditions.checkNotNull(ServiceModule.provideDefaultDateFormatService$SGUARD_v_2_26_1_SGUARDRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
