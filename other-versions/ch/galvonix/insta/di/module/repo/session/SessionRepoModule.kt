/*
 * Supplies the session data layer: Retrofit generates the session storage client, and a default
 * repository is built around it.
 */
package ch.galvonix.insta.di.module.repo.session

import ch.galvonix.insta.repo.session.DefaultSessionRepo
import ch.galvonix.insta.repo.session.SessionRepo
import ch.galvonix.insta.repo.session.SessionStorage

import javax.inject.Singleton

import retrofit2.Retrofit

object SessionRepoModule {

  @JvmStatic
  @Singleton
  internal fun provideSessionStorage(retrofit: Retrofit): SessionStorage {
    // Only the storage carries @Singleton; the repository provider is unscoped.
    val sessionStorage = retrofit.create(SessionStorage::class.java)
    return sessionStorage
  }

  @JvmStatic
  internal fun provideSessionRepo(sessionStorage: SessionStorage): SessionRepo {
    return DefaultSessionRepo(sessionStorage)
  }
}
