/*
 * Exposes the session id, email and password by reading each one from PreferenceStorage on every
 * access, so nothing is held here.
 */
package ch.galvonix.insta.repo.preference

class DefaultPreferenceRepo(
    private val preferenceStorage: PreferenceStorage
) : PreferenceRepo {

    override val sessionId: String
        get() = preferenceStorage.sessionId

    override val userEmail: String
        get() = preferenceStorage.userEmail

    override val userPassword: String
        get() = preferenceStorage.userPassword
}
