/*
 * Supplies the session id, user email and password; the password is read through a method, the
 * others are properties.
 */
package ch.galvonix.insta.domain.repo.preference

interface PreferenceRepo {

	val sessionId: String

	val userEmail: String

	fun getUserPassword(): String

}
