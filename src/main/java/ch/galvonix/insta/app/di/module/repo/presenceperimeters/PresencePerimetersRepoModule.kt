/*
 * Wires presence perimeters: Retrofit generates a PresencePerimetersStorage client, and
 * DefaultPresencePerimetersRepo wraps it as the domain PresencePerimetersRepo.
 */
package ch.galvonix.insta.app.di.module.repo.presenceperimeters

import ch.galvonix.insta.data.repo.presenceperimeters.DefaultPresencePerimetersRepo
import ch.galvonix.insta.data.repo.presenceperimeters.PresencePerimetersStorage
import ch.galvonix.insta.domain.repo.presenceperimeters.PresencePerimetersRepo
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object PresencePerimetersRepoModule {

    @Provides
    @Singleton
    @JvmStatic
    internal fun providePresencePerimetersRepo(storage: PresencePerimetersStorage): PresencePerimetersRepo {
        return DefaultPresencePerimetersRepo(storage)
    }

    @Provides
    @Singleton
    @JvmStatic
    internal fun providePresencePerimetersStorage(retrofit: Retrofit): PresencePerimetersStorage {
        return retrofit.create(PresencePerimetersStorage::class.java)
    }
}
