/*
 * Holds a session id together with its key and login credentials.
 */
package ch.galvonix.insta.domain.repo.session.entity

data class SessionEntity(
    val sessionId: String,
    val apiKey: String,
    val email: String,
    val password: String
)
