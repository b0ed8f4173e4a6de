package ch.galvonix.insta.app.di.module.service

import android.content.Context
import ch.galvonix.insta.app.core.service.DefaultDateFormatService
import ch.galvonix.insta.app.data.DataManager
import ch.galvonix.insta.app.data.network.ApiHelper
import ch.galvonix.insta.app.di.ApplicationContext
import ch.galvonix.insta.app.service.DefaultApiService
import ch.galvonix.insta.app.service.callservice.CallService
import ch.galvonix.insta.app.service.callservice.DefaultCallService
import ch.galvonix.insta.app.service.device.BatteryLevelService
import ch.galvonix.insta.app.service.device.DefaultBatteryLevelService
import ch.galvonix.insta.domain.service.api.ApiService
import ch.galvonix.insta.domain.service.dateformat.DateFormatService
import com.github.terrakok.cicerone.Router
import dagger.Module
import dagger.Provides

/**
 * This is the module for the services that we need to provide. By defining in which scope you want to
 * provide this service by annotating it, you can control which part of the application is able to use it
 */
@Module
object ServiceModule {
    /**
     * There is no scope annotation, so every injection point gets its own DefaultApiService.
     * Shared state between callers must live in the injected DataManager or ApiHelper.
     */
    @Provides
    @JvmStatic
    internal fun provideApiService(
        apiHelper: ApiHelper,
        dataManager: DataManager,
        router: Router,
    ): ApiService {
        return DefaultApiService(
            apiHelper,
            dataManager,
            router,
        )
    }

    @Provides
    @JvmStatic
    internal fun provideCallService(): CallService {
        // Unscoped, so each request creates a new DefaultCallService.
        return DefaultCallService()
    }

    @Provides
    @JvmStatic
    internal fun provideBatteryLevelService(
        @ApplicationContext context: Context,
    ): BatteryLevelService {
        return DefaultBatteryLevelService(
            context,
        )
    }

    /**
     * Creates a new [DateFormatService]
     */
    @Provides
    @JvmStatic
    internal fun provideDefaultDateFormatService(): DateFormatService {
        // Unscoped, so each consumer gets its own formatter instance.
        return DefaultDateFormatService()
    }
}
