/*
 * Exposes the mapper from OnDutyRequestEntity to OnDutyRequestViewEntity as an injectable
 * provider. It resolves a DateFormatService at each get() and hands it to MapperModule's static
 * method. Building the factory only stores the provider, and the null-checked result is returned.
 */
package ch.galvonix.insta.di.module.mapper;

import static dagger.internal.Preconditions.checkNotNull;

import ch.galvonix.insta.core.utils.Mapper;
import ch.galvonix.insta.repo.ondutyrequests.entity.OnDutyRequestEntity;
import ch.galvonix.insta.screens.onduty.ondutymain.entity.OnDutyRequestViewEntity;
import ch.galvonix.insta.service.dateformat.DateFormatService;

import javax.inject.Provider;

public final class MapperModule_ProvideOnDutyRequestViewEntityMapper$SGUARD_v_2_26_1_SGUARDReleaseFactory implements Provider<Mapper<OnDutyRequestEntity, OnDutyRequestViewEntity>> {
  /**
   * Stored unresolved, so the factory can be created before the formatter's own provider could
   * yield a value.
   */
  private final Provider<DateFormatService> dateTimeFormatServiceProvider;

  public MapperModule_ProvideOnDutyRequestViewEntityMapper$SGUARD_v_2_26_1_SGUARDReleaseFactory(
      Provider<DateFormatService> dateTimeFormatServiceProvider) {
    this.dateTimeFormatServiceProvider = dateTimeFormatServiceProvider;
  }

  @Override
  public Mapper<OnDutyRequestEntity, OnDutyRequestViewEntity> get() {
    // Formatter resolution happens here, once per get(), rather than in the constructor.
    return provideOnDutyRequestViewEntityMapper$SGUARD_v_2_26_1_SGUARDRelease(dateTimeFormatServiceProvider.get());
  }

  public static MapperModule_ProvideOnDutyRequestViewEntityMapper$SGUARD_v_2_26_1_SGUARDReleaseFactory create(
      Provider<DateFormatService> dateTimeFormatServiceProvider) {
    return new MapperModule_ProvideOnDutyRequestViewEntityMapper$SGUARD_v_2_26_1_SGUARDReleaseFactory(dateTimeFormatServiceProvider);
  }

  public static Mapper<OnDutyRequestEntity, OnDutyRequestViewEntity> provideOnDutyRequestViewEntityMapper$SGUARD_v_2_26_1_SGUARDRelease(
      DateFormatService dateTimeFormatService) {
    // Throws a NullPointerException with this message if MapperModule returns null, keeping the
    // non-null contract of the provider.
    return checkNotNull(MapperModule.provideOnDutyRequestViewEntityMapper$SGUARD_v_2_26_1_SGUARDRelease(dateTimeFormatService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
