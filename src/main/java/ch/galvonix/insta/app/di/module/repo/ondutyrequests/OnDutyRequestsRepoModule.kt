/*
 * Wires the on-duty requests data layer: Retrofit generates an OnDutyRequestsStorage network
 * client, which is wrapped in DefaultOnDutyRequestsRepo and exposed as the domain
 * OnDutyRequestsRepo.
 */
package ch.galvonix.insta.app.di.module.repo.ondutyrequests

import ch.galvonix.insta.data.repo.ondutyrequests.DefaultOnDutyRequestsRepo
import ch.galvonix.insta.data.repo.ondutyrequests.OnDutyRequestsStorage
import ch.galvonix.insta.domain.repo.ondutyrequests.OnDutyRequestsRepo
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object OnDutyRequestsRepoModule {

    @Provides
    @Singleton
    @JvmStatic
    internal fun provideOnDutyRequestStorage(retrofit: Retrofit): OnDutyRequestsStorage {
        return retrofit.create(OnDutyRequestsStorage::class.java)
    }

    /**
     * Unscoped, so every injection gets a new repo, and all of them share the one singleton
     * storage.
     */
    @Provides
    @JvmStatic
    internal fun provideOnDutyRequestsRepo(storage: OnDutyRequestsStorage): OnDutyRequestsRepo {
        return DefaultOnDutyRequestsRepo(storage)
    }
}
