/*
 * Supplies the mappers used between layers: two turn on-duty repository entities into view
 * entities with a DateFormatService, and one turns an error ResponseBody into a
 * RetrofitErrorEntity. Each provider builds a new instance and returns it typed as the generic
 * Mapper interface, so callers depend on Mapper<From, To> rather than the concrete class.
 */
package ch.galvonix.insta.di.module.mapper

import ch.galvonix.insta.core.utils.Mapper
import ch.galvonix.insta.core.utils.errorMapper.RetrofitErrorEntity
import ch.galvonix.insta.core.utils.errorMapper.RetrofitErrorMapper
import ch.galvonix.insta.repo.ondutygroups.entity.OnDutyGroupDetailsEntity
import ch.galvonix.insta.repo.ondutyrequests.entity.OnDutyRequestEntity
import ch.galvonix.insta.screens.onduty.ondutygroupdetails.entity.OnDutyGroupDetailsViewEntity
import ch.galvonix.insta.screens.onduty.ondutygroupdetails.mapper.OnDutyGroupDetailsViewEntityMapper
import ch.galvonix.insta.screens.onduty.ondutymain.entity.OnDutyRequestViewEntity
import ch.galvonix.insta.screens.onduty.ondutymain.mapper.OnDutyRequestViewEntityMapper
import ch.galvonix.insta.service.dateformat.DateFormatService
import okhttp3.ResponseBody

object MapperModule {

    /**
     * Maps one OnDutyGroupDetailsEntity to its view entity, formatting with the given
     * DateFormatService.
     */
    @JvmStatic
    internal fun provideOnDutyGroupsViewEntityMapper(formatService: DateFormatService): Mapper<OnDutyGroupDetailsEntity, OnDutyGroupDetailsViewEntity> {
        return OnDutyGroupDetailsViewEntityMapper(
            formatService
        )
    }

    /**
     * Same shape as the group details mapper, for on-duty requests.
     */
    @JvmStatic
    internal fun provideOnDutyRequestViewEntityMapper(dateTimeFormatService: DateFormatService): Mapper<OnDutyRequestEntity, OnDutyRequestViewEntity> {
        return OnDutyRequestViewEntityMapper(
            dateTimeFormatService
        )
    }

    /**
     * Needs no dependencies; a fresh RetrofitErrorMapper is built on each call.
     */
    @JvmStatic
    internal fun provideRetrofitErrorMapper(): Mapper<ResponseBody, RetrofitErrorEntity> {
        return RetrofitErrorMapper()
    }
}
