/*
 * Exposes the mapper from OnDutyGroupDetailsEntity to OnDutyGroupDetailsViewEntity as an
 * injectable provider. get() fetches a DateFormatService from the stored provider and passes it to
 * MapperModule's static method. The result is checked for null before it is returned.
 */
package ch.galvonix.insta.di.module.mapper;

import static dagger.internal.Preconditions.checkNotNull;

import ch.galvonix.insta.core.utils.Mapper;
import ch.galvonix.insta.repo.ondutygroups.entity.OnDutyGroupDetailsEntity;
import ch.galvonix.insta.screens.onduty.ondutygroupdetails.entity.OnDutyGroupDetailsViewEntity;
import ch.galvonix.insta.service.dateformat.DateFormatService;

import javax.inject.Provider;

public final class MapperModule_ProvideOnDutyGroupsViewEntityMapper$SGUARD_v_2_26_1_SGUARDReleaseFactory implements Provider<Mapper<OnDutyGroupDetailsEntity, OnDutyGroupDetailsViewEntity>> {
  /**
   * Queried on each get() call, so whether the same formatter is reused depends on how this
   * provider was scoped.
   */
  private final Provider<DateFormatService> formatServiceProvider;

  public MapperModule_ProvideOnDutyGroupsViewEntityMapper$SGUARD_v_2_26_1_SGUARDReleaseFactory(
      Provider<DateFormatService> formatServiceProvider) {
    this.formatServiceProvider = formatServiceProvider;
  }

  @Override
  public Mapper<OnDutyGroupDetailsEntity, OnDutyGroupDetailsViewEntity> get() {
    return provideOnDutyGroupsViewEntityMapper$SGUARD_v_2_26_1_SGUARDRelease(formatServiceProvider.get());
  }

  public static MapperModule_ProvideOnDutyGroupsViewEntityMapper$SGUARD_v_2_26_1_SGUARDReleaseFactory create(
      Provider<DateFormatService> formatServiceProvider) {
    return new MapperModule_ProvideOnDutyGroupsViewEntityMapper$SGUARD_v_2_26_1_SGUARDReleaseFactory(formatServiceProvider);
  }

  public static Mapper<OnDutyGroupDetailsEntity, OnDutyGroupDetailsViewEntity> provideOnDutyGroupsViewEntityMapper$SGUARD_v_2_26_1_SGUARDRelease(
      DateFormatService formatService) {
    // A null mapper from MapperModule fails here with a NullPointerException that names the
    // @Provides contract, instead of failing later at first use.
    return checkNotNull(MapperModule.provideOnDutyGroupsViewEntityMapper$SGUARD_v_2_26_1_SGUARDRelease(formatService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
