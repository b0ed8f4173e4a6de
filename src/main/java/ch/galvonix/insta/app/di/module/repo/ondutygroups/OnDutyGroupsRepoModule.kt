/*
 * Binds OnDutyGroupsRepo to DefaultOnDutyGroupsRepo, which wraps an OnDutyGroupsStorage that
 * Retrofit implements from the interface's annotations. The storage is a singleton within the
 * component, so repeated repo injections share one proxy while each gets a separate repo instance.
 */
package ch.galvonix.insta.app.di.module.repo.ondutygroups

import ch.galvonix.insta.data.repo.ondutygroups.DefaultOnDutyGroupsRepo
import ch.galvonix.insta.data.repo.ondutygroups.OnDutyGroupsStorage
import ch.galvonix.insta.domain.repo.ondutygroups.OnDutyGroupsRepo
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object OnDutyGroupsRepoModule {

    @JvmStatic
    @Provides
    internal fun provideOnDutyGroupsRepo(
        storage: OnDutyGroupsStorage
    ): OnDutyGroupsRepo {
        return DefaultOnDutyGroupsRepo(storage)
    }

    @JvmStatic
    @Provides
    @Singleton
    internal fun provideOnDutyGroupsStorage(
        retrofit: Retrofit
    ): OnDutyGroupsStorage {
        return retrofit.create(OnDutyGroupsStorage::class.java)
    }
}
