/*
 * Binds LoneWorkerRepo to DefaultLoneWorkerRepo, backed by a LoneWorkerStorage that Retrofit
 * generates from the interface. The storage is @Singleton, so one Retrofit proxy is shared while
 * each repo injection builds a new wrapper around it.
 */
package ch.galvonix.insta.app.di.module.repo.loneworker

import ch.galvonix.insta.data.repo.loneworker.DefaultLoneWorkerRepo
import ch.galvonix.insta.data.repo.loneworker.LoneWorkerStorage
import ch.galvonix.insta.domain.repo.loneworker.LoneWorkerRepo
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object LoneWorkerRepoModule {

    @JvmStatic
    @Provides
    internal fun provideLoneWorkerRepo(
        loneWorkerStorage: LoneWorkerStorage
    ): LoneWorkerRepo {
        return DefaultLoneWorkerRepo(
            loneWorkerStorage
        )
    }

    @JvmStatic
    @Provides
    @Singleton
    internal fun provideLoneWorkerStorage(
        retrofit: Retrofit
    ): LoneWorkerStorage {
        return retrofit.create(LoneWorkerStorage::class.java)
    }
}
