/*
 * Exposes the stored session id, user email and password to the domain layer, reading each value
 * from PreferenceStorage anew on every access rather than caching it.
 */
package ch.galvonix.insta.data.repo.preference

import ch.galvonix.insta.domain.repo.preference.PreferenceRepo

class DefaultPreferenceRepo(
    private val preferenceStorage: PreferenceStorage
) : PreferenceRepo {

    override val sessionId: String
        get() = preferenceStorage.sessionId

    override val userEmail: String
        get() = preferenceStorage.userEmail

    override fun getUserPassword(): String = preferenceStorage.userPassword
}
