/*
 * Wires presence requests: Retrofit generates a PresenceRequestsStorage client from its interface,
 * and DefaultPresenceRequestsRepo wraps it as the domain PresenceRequestsRepo.
 */
package ch.galvonix.insta.app.di.module.repo.presencerequests

import ch.galvonix.insta.data.repo.presencerequests.DefaultPresenceRequestsRepo
import ch.galvonix.insta.data.repo.presencerequests.PresenceRequestsStorage
import ch.galvonix.insta.domain.repo.presencerequests.PresenceRequestsRepo
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object PresenceRequestsRepoModule {

    /**
     * Scoped like its storage, so every consumer shares one repo instance and any state it holds.
     */
    @Provides
    @Singleton
    @JvmStatic
    internal fun providePresenceRequestsRepo(storage: PresenceRequestsStorage): PresenceRequestsRepo {
        return DefaultPresenceRequestsRepo(storage)
    }

    @Provides
    @Singleton
    @JvmStatic
    internal fun providePresenceRequestsStorage(retrofit: Retrofit): PresenceRequestsStorage {
        return retrofit.create(PresenceRequestsStorage::class.java)
    }
}
