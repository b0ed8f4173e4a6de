/*
 * Wires sessions: Retrofit generates a SessionStorage client, and DefaultSessionRepo wraps it as
 * SessionRepo.
 */
package ch.galvonix.insta.app.di.module.repo.session

import ch.galvonix.insta.data.repo.session.DefaultSessionRepo
import ch.galvonix.insta.data.repo.session.SessionStorage
import ch.galvonix.insta.domain.repo.session.SessionRepo
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object SessionRepoModule {

    /**
     * Left unscoped, so each injection gets its own repo, while the storage below stays a single
     * shared instance.
     */
    @Provides
    @JvmStatic
    internal fun provideSessionRepo(sessionStorage: SessionStorage): SessionRepo {
        return DefaultSessionRepo(sessionStorage)
    }

    @Provides
    @Singleton
    @JvmStatic
    internal fun provideSessionStorage(retrofit: Retrofit): SessionStorage {
        return retrofit.create(SessionStorage::class.java)
    }
}
