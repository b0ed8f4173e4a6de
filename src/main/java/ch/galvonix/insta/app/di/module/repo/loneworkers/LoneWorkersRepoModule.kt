/*
 * Binds LoneWorkersRepo to DefaultLoneWorkersRepo over a LoneWorkersStorage that Retrofit
 * generates. Neither provider is scoped, so each injection of the repo calls retrofit.create again
 * and gets its own storage proxy.
 */
package ch.galvonix.insta.app.di.module.repo.loneworkers

import ch.galvonix.insta.data.repo.loneworkers.DefaultLoneWorkersRepo
import ch.galvonix.insta.data.repo.loneworkers.LoneWorkersStorage
import ch.galvonix.insta.domain.repo.loneworkers.LoneWorkersRepo
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
object LoneWorkersRepoModule {

    @JvmStatic
    @Provides
    internal fun provideLoneWorkersRepo(
        storage: LoneWorkersStorage
    ): LoneWorkersRepo {
        return DefaultLoneWorkersRepo(storage)
    }

    @JvmStatic
    @Provides
    internal fun provideLoneWorkersStorage(
        retrofit: Retrofit
    ): LoneWorkersStorage {
        return retrofit.create(LoneWorkersStorage::class.java)
    }
}
