/*
 * Wires the on-duty requests data layer: a Retrofit-generated storage client feeds a new default
 * repository.
 */
package ch.galvonix.insta.di.module.repo.ondutyrequests

import ch.galvonix.insta.repo.ondutyrequests.DefaultOnDutyRequestsRepo
import ch.galvonix.insta.repo.ondutyrequests.OnDutyRequestsRepo
import ch.galvonix.insta.repo.ondutyrequests.OnDutyRequestsStorage

import javax.inject.Singleton

import retrofit2.Retrofit

object OnDutyRequestsRepoModule {

  @JvmStatic
  @Singleton
  internal fun provideOnDutyRequestStorage(retrofit: Retrofit): OnDutyRequestsStorage{
    return retrofit.create(OnDutyRequestsStorage::class.java)
  }

  @JvmStatic
  internal fun provideOnDutyRequestsRepo(storage: OnDutyRequestsStorage): OnDutyRequestsRepo {
    // There is no scope annotation here, so each call returns a new repository around whatever
    // storage is passed in.
    return DefaultOnDutyRequestsRepo(storage)
  }


}
