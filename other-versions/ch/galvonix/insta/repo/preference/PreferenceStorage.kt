/*
 * Lower-level read-only source of the same three values.
 */
package ch.galvonix.insta.repo.preference

interface PreferenceStorage {

    val sessionId: String

    val userEmail: String

    val userPassword: String
}
