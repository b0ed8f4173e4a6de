/*
 * Read-only access to the session id and user credentials.
 */
package ch.galvonix.insta.repo.preference

interface PreferenceRepo {

    val sessionId: String

    val userEmail: String

    val userPassword: String
}
