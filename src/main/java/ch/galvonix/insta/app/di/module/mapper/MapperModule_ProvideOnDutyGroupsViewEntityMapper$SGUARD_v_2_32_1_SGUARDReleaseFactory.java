/*
 * Supplies a Mapper that turns OnDutyGroupDetailsEntity values into OnDutyGroupDetailsViewEntity
 * values, built by MapperModule from a DateFormatService. get() resolves the stored provider and
 * passes the service to the static proxy, which calls the module and refuses a null result.
 */
package ch.galvonix.insta.app.di.module.mapper;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.screens.onduty.ondutygroupdetails.entity.OnDutyGroupDetailsViewEntity;
import ch.galvonix.insta.domain.repo.ondutygroups.entity.OnDutyGroupDetailsEntity;
import ch.galvonix.insta.domain.service.dateformat.DateFormatService;
import ch.galvonix.insta.domain.utils.Mapper;

import javax.inject.Provider;

public final class MapperModule_ProvideOnDutyGroupsViewEntityMapper$SGUARD_v_2_32_1_SGUARDReleaseFactory implements Factory<Mapper<OnDutyGroupDetailsEntity, OnDutyGroupDetailsViewEntity>> {
  private final Provider<DateFormatService> formatServiceProvider;

  public MapperModule_ProvideOnDutyGroupsViewEntityMapper$SGUARD_v_2_32_1_SGUARDReleaseFactory(
      Provider<DateFormatService> formatServiceProvider) {
    this.formatServiceProvider = formatServiceProvider;
  }

  @Override
  public Mapper<OnDutyGroupDetailsEntity, OnDutyGroupDetailsViewEntity> get() {
    // Every call resolves the provider and calls the module again. Whether callers share one
    // mapper therefore depends on the provider's and the module's own scoping, not on this
    // factory.
    return provideOnDutyGroupsViewEntityMapper$SGUARD_v_2_32_1_SGUARDRelease(formatServiceProvider.get());
  }

  public static MapperModule_ProvideOnDutyGroupsViewEntityMapper$SGUARD_v_2_32_1_SGUARDReleaseFactory create(
      Provider<DateFormatService> formatServiceProvider) {
    return new MapperModule_ProvideOnDutyGroupsViewEntityMapper$SGUARD_v_2_32_1_SGUARDReleaseFactory(formatServiceProvider);
  }

  /**
   * Proxies {@link MapperModule#provideOnDutyGroupsViewEntityMapper$SGUARD_v_2_32_1_SGUARDRelease}.
   */
  @SuppressWarnings("unchecked")
  public static Mapper<OnDutyGroupDetailsEntity, OnDutyGroupDetailsViewEntity> provideOnDutyGroupsViewEntityMapper$SGUARD_v_2_32_1_SGUARDRelease(
      DateFormatService formatService) {
    // The cast to the parameterized Mapper is unchecked: erasure leaves only the raw Mapper type
    // verified at runtime. Wrong type arguments would fail later, where a mapped value is used.
    return (Mapper<OnDutyGroupDetailsEntity, OnDutyGroupDetailsViewEntity>) Preconditions.checkNotNullFromProvides(MapperModule.provideOnDutyGroupsViewEntityMapper$SGUARD_v_2_32_1_SGUARDRelease(formatService));
  }
}
