/*
 * Supplies a Mapper from OnDutyRequestEntity to OnDutyRequestViewEntity, which MapperModule builds
 * around a DateFormatService. The stored provider is resolved on each get(), and its result is
 * passed to the static proxy. There, a null return from the module throws NullPointerException
 * instead of reaching callers.
 */
package ch.galvonix.insta.app.di.module.mapper;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.screens.onduty.ondutymain.entity.OnDutyRequestViewEntity;
import ch.galvonix.insta.domain.repo.ondutyrequests.entity.OnDutyRequestEntity;
import ch.galvonix.insta.domain.service.dateformat.DateFormatService;
import ch.galvonix.insta.domain.utils.Mapper;

import javax.inject.Provider;

public final class MapperModule_ProvideOnDutyRequestViewEntityMapper$SGUARD_v_2_32_1_SGUARDReleaseFactory implements Factory<Mapper<OnDutyRequestEntity, OnDutyRequestViewEntity>> {
  private final Provider<DateFormatService> dateTimeFormatServiceProvider;

  public MapperModule_ProvideOnDutyRequestViewEntityMapper$SGUARD_v_2_32_1_SGUARDReleaseFactory(
      Provider<DateFormatService> dateTimeFormatServiceProvider) {
    // Stored without a null check, so a null provider fails only on the first get().
    this.dateTimeFormatServiceProvider = dateTimeFormatServiceProvider;
  }

  @Override
  public Mapper<OnDutyRequestEntity, OnDutyRequestViewEntity> get() {
    return provideOnDutyRequestViewEntityMapper$SGUARD_v_2_32_1_SGUARDRelease(dateTimeFormatServiceProvider.get());
  }

  public static MapperModule_ProvideOnDutyRequestViewEntityMapper$SGUARD_v_2_32_1_SGUARDReleaseFactory create(
      Provider<DateFormatService> dateTimeFormatServiceProvider) {
    return new MapperModule_ProvideOnDutyRequestViewEntityMapper$SGUARD_v_2_32_1_SGUARDReleaseFactory(dateTimeFormatServiceProvider);
  }

  /**
   * Proxies {@link MapperModule#provideOnDutyRequestViewEntityMapper$SGUARD_v_2_32_1_SGUARDRelease}.
   */
  @SuppressWarnings("unchecked")
  public static Mapper<OnDutyRequestEntity, OnDutyRequestViewEntity> provideOnDutyRequestViewEntityMapper$SGUARD_v_2_32_1_SGUARDRelease(
      DateFormatService dateTimeFormatService) {
    // At runtime this cast checks only the raw Mapper type, because the type arguments are erased;
    // that is why the method suppresses unchecked warnings.
    return (Mapper<OnDutyRequestEntity, OnDutyRequestViewEntity>) Preconditions.checkNotNullFromProvides(MapperModule.provideOnDutyRequestViewEntityMapper$SGUARD_v_2_32_1_SGUARDRelease(dateTimeFormatService));
  }
}
