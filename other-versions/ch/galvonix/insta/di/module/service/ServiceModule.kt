/*
 * Binds two services: an API service built from the API helper, the data manager and the router,
 * and a date format service that has no dependencies.
 */
package ch.galvonix.insta.di.module.service

import ch.galvonix.insta.core.service.DefaultDateFormatService
import ch.galvonix.insta.data.DataManager
import ch.galvonix.insta.data.network.ApiHelper
import ch.galvonix.insta.service.DefaultApiService
import ch.galvonix.insta.service.api.ApiService
import ch.galvonix.insta.service.dateformat.DateFormatService

import com.github.terrakok.cicerone.Router

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object ServiceModule {

    @JvmStatic
    @Provides
    @Singleton
    internal fun provideApiService(apiHelper: ApiHelper, dataManager: DataManager, router: Router): ApiService =
            DefaultApiService(apiHelper, dataManager, router)

    @JvmStatic
    @Provides
    @Singleton
    internal fun provideDefaultDateFormatService(): DateFormatService =
            DefaultDateFormatService()
}
