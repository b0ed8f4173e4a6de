/*
 * Declares the read-only stored values that DefaultPreferenceRepo forwards unchanged.
 */
package ch.galvonix.insta.data.repo.preference

interface PreferenceStorage {

    val sessionId: String

    val userEmail: String

    val userPassword: String
}
