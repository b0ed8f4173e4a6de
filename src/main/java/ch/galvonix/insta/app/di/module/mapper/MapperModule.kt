/*
 * Provides the Mapper implementations that turn on-duty domain entities into view entities and
 * Retrofit error bodies into RetrofitErrorEntity. Dagger resolves each one by its full generic
 * Mapper type, so consumers ask for Mapper<Source, Target> rather than the concrete class.
 */
package ch.galvonix.insta.app.di.module.mapper

import ch.galvonix.insta.app.screens.onduty.ondutygroupdetails.entity.OnDutyGroupDetailsViewEntity
import ch.galvonix.insta.app.screens.onduty.ondutygroupdetails.mapper.OnDutyGroupDetailsViewEntityMapper
import ch.galvonix.insta.app.screens.onduty.ondutymain.entity.OnDutyRequestViewEntity
import ch.galvonix.insta.app.screens.onduty.ondutymain.mapper.OnDutyRequestViewEntityMapper
import ch.galvonix.insta.domain.repo.ondutygroups.entity.OnDutyGroupDetailsEntity
import ch.galvonix.insta.domain.repo.ondutyrequests.entity.OnDutyRequestEntity
import ch.galvonix.insta.domain.service.dateformat.DateFormatService
import ch.galvonix.insta.domain.utils.Mapper
import ch.galvonix.insta.domain.utils.errorMapper.RetrofitErrorEntity
import ch.galvonix.insta.domain.utils.errorMapper.RetrofitErrorMapper
import dagger.Module
import dagger.Provides
import okhttp3.ResponseBody

@Module
object MapperModule {

    /**
     * Both on-duty mappers receive the DateFormatService; the error mapper below needs no
     * dependency at all.
     */
    @JvmStatic
    @Provides
    internal fun provideOnDutyGroupsViewEntityMapper(
        formatService: DateFormatService
    ): Mapper<OnDutyGroupDetailsEntity, OnDutyGroupDetailsViewEntity> {
        return OnDutyGroupDetailsViewEntityMapper(
            formatService
        )
    }

    @JvmStatic
    @Provides
    internal fun provideOnDutyRequestViewEntityMapper(
        dateTimeFormatService: DateFormatService
    ): Mapper<OnDutyRequestEntity, OnDutyRequestViewEntity> {
        return OnDutyRequestViewEntityMapper(
            dateTimeFormatService
        )
    }

    /**
     * No scope is declared, so a new RetrofitErrorMapper is created for each injection.
     */
    @JvmStatic
    @Provides
    internal fun provideRetrofitErrorMapper(): Mapper<ResponseBody, RetrofitErrorEntity> {
        return RetrofitErrorMapper()
    }
}
