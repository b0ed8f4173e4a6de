/*
 * Builds the on-duty groups data layer: Retrofit generates the storage client, and a default
 * repository wraps it.
 */
package ch.galvonix.insta.di.module.repo.ondutygroups

import ch.galvonix.insta.repo.ondutygroups.DefaultOnDutyGroupsRepo
import ch.galvonix.insta.repo.ondutygroups.OnDutyGroupsRepo
import ch.galvonix.insta.repo.ondutygroups.OnDutyGroupsStorage

import javax.inject.Singleton

import retrofit2.Retrofit

object OnDutyGroupsRepoModule {

  @JvmStatic
  @Singleton
  internal fun provideOnDutyGroupsStorage(retrofit: Retrofit): OnDutyGroupsStorage {
    // Retrofit builds a proxy of the interface, taking its base URL and converters from the
    // injected instance.
    return retrofit.create(OnDutyGroupsStorage::class.java)
  }

  @JvmStatic
  internal fun provideOnDutyGroupsRepo(storage: OnDutyGroupsStorage): OnDutyGroupsRepo {
    return DefaultOnDutyGroupsRepo(storage)
  }
}
